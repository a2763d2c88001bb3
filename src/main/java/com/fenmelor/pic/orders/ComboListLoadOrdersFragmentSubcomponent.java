/*
 * Declares the Dagger AndroidInjector for ComboListLoadOrdersFragment and its factory.
 */
package com.fenmelor.pic.orders;

import dagger.android.AndroidInjector;

public interface ComboListLoadOrdersFragmentSubcomponent extends AndroidInjector<ComboListLoadOrdersFragment> {
  interface Builder extends AndroidInjector.Factory<ComboListLoadOrdersFragment> {
  }
}
