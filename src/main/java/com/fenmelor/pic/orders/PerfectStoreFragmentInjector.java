/*
 * Assigns the given ViewModelProvider.Factory to a PerfectStoreFragment's viewModelFactory field.
 */
package com.fenmelor.pic.orders;

import androidx.lifecycle.ViewModelProvider;

public final class PerfectStoreFragmentInjector {
    public static  void injectViewModelFactory(PerfectStoreFragment fragment,
      ViewModelProvider.Factory factory) {
    fragment.viewModelFactory = factory;
  }
}
