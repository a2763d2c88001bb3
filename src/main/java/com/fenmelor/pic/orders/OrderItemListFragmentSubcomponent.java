/*
 * Declares a dagger-android injector for OrderItemListFragment together with its nested factory
 * interface.
 */
package com.fenmelor.pic.orders;

import dagger.android.AndroidInjector;

public interface OrderItemListFragmentSubcomponent extends AndroidInjector<OrderItemListFragment> {
  interface Builder extends AndroidInjector.Factory<OrderItemListFragment> {
  }
}
