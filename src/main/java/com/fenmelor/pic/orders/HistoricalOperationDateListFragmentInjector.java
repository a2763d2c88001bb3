/*
 * Stores the supplied ViewModelProvider.Factory in the given fragment's viewModelFactory field,
 * replacing any earlier value.
 */
package com.fenmelor.pic.orders;

import androidx.lifecycle.ViewModelProvider;

public final class HistoricalOperationDateListFragmentInjector {
  public static void injectViewModelFactory(HistoricalOperationDateListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
