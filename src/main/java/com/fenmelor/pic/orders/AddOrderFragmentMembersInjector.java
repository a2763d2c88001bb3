/*
 * Assigns the given view-model factory straight to an AddOrderFragment's viewModelFactory field,
 * with no null check.
 */
package com.fenmelor.pic.orders;

import androidx.lifecycle.ViewModelProvider;

public final class AddOrderFragmentMembersInjector {
  public static void injectViewModelFactory(AddOrderFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
