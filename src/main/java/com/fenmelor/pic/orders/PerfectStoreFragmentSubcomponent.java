/*
 * Declares the Dagger AndroidInjector for PerfectStoreFragment and its factory.
 */
package com.fenmelor.pic.orders;

import dagger.android.AndroidInjector;

public interface PerfectStoreFragmentSubcomponent extends AndroidInjector<PerfectStoreFragment> {
  interface Builder extends AndroidInjector.Factory<PerfectStoreFragment> {
  }
}
