/*
 * Stores the supplied ViewModelProvider.Factory in the given fragment's viewModelFactory field,
 * replacing any earlier value.
 */
package com.fenmelor.pic.orders;

import androidx.lifecycle.ViewModelProvider;

public final class AddReturnOrderFragmentInjector {
  public static void injectViewModelFactory(AddReturnOrderFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
