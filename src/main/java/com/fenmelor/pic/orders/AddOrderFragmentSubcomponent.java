/*
 * Declares the Dagger AndroidInjector for AddOrderFragment and its factory.
 */
package com.fenmelor.pic.orders;

import dagger.android.AndroidInjector;

public interface AddOrderFragmentSubcomponent extends AndroidInjector<AddOrderFragment> {
  interface Builder extends AndroidInjector.Factory<AddOrderFragment> {
  }
}
