/*
 * Stores the given ViewModelProvider.Factory directly in the fragment's viewModelFactory field.
 */
package com.fenmelor.masuno.productivity;

import androidx.lifecycle.ViewModelProvider;

public final class ProductivityFragment_MembersInjector {
  public static void injectViewModelFactory(ProductivityFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
