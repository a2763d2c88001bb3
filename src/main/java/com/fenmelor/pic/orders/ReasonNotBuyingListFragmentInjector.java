/*
 * Assigns the supplied ViewModelProvider.Factory directly to the fragment's viewModelFactory
 * field.
 */
package com.fenmelor.pic.orders;

import androidx.lifecycle.ViewModelProvider;

public final class ReasonNotBuyingListFragmentInjector {
  public static void injectViewModelFactory(ReasonNotBuyingListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
