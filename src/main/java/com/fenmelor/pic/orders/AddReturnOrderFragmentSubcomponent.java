/*
 * Declares the Dagger AndroidInjector for AddReturnOrderFragment together with the factory that
 * creates it.
 */
package com.fenmelor.pic.orders;

import dagger.android.AndroidInjector;

public interface AddReturnOrderFragmentSubcomponent extends AndroidInjector<AddReturnOrderFragment> {
  interface Builder extends AndroidInjector.Factory<AddReturnOrderFragment> {
  }
}
