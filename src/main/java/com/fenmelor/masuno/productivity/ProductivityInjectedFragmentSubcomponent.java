package com.fenmelor.masuno.productivity;

import dagger.android.AndroidInjector;

import app.lifecycle.ProductivityPageFragment;

/**
 * Injector for ProductivityPageFragment. This is a separate type from ProductivityFragment.
 */
public interface ProductivityInjectedFragmentSubcomponent extends AndroidInjector<ProductivityPageFragment> {
    interface Builder extends AndroidInjector.Factory<ProductivityPageFragment> {}
}
