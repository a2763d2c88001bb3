/*
 * Declares the Dagger AndroidInjector for HistoricalOperationDateListFragment, with the factory
 * that creates that injector.
 */
package com.fenmelor.pic.orders;

import dagger.android.AndroidInjector;

public interface HistoricalOperationDateListFragmentSubcomponent extends AndroidInjector<HistoricalOperationDateListFragment> {
  interface Builder extends AndroidInjector.Factory<HistoricalOperationDateListFragment> {
  }
}
