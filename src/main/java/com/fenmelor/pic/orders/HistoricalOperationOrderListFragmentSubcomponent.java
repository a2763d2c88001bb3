/*
 * Declares a dagger-android injector for HistoricalOperationOrderListFragment, plus the nested
 * factory interface that creates one per instance.
 */
package com.fenmelor.pic.orders;

import dagger.android.AndroidInjector;

public interface HistoricalOperationOrderListFragmentSubcomponent extends AndroidInjector<HistoricalOperationOrderListFragment> {
  interface Builder extends AndroidInjector.Factory<HistoricalOperationOrderListFragment> {
  }
}
