/*
 * Assigns the supplied ViewModelProvider.Factory directly to the viewModelFactory field of a
 * HistoricalOperationOrderListFragment.
 */
package com.fenmelor.pic.orders;

import androidx.lifecycle.ViewModelProvider;

public final class HistoricalOperationOrderListFragmentInjector {
  public static void injectViewModelFactory(HistoricalOperationOrderListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
