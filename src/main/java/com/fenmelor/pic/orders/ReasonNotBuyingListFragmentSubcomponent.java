/*
 * Declares a dagger-android injector for ReasonNotBuyingListFragment together with its nested
 * factory interface.
 */
package com.fenmelor.pic.orders;

import dagger.android.AndroidInjector;

public interface ReasonNotBuyingListFragmentSubcomponent extends AndroidInjector<ReasonNotBuyingListFragment> {
  interface Builder extends AndroidInjector.Factory<ReasonNotBuyingListFragment> {
  }
}
