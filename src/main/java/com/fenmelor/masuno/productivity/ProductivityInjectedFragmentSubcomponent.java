package com.fenmelor.masuno.productivity;

import dagger.android.AndroidInjector;

import app.lifecycle.ProductivityFragment2;

/**
 * Injector for ProductivityFragment2. This is a separate type from ProductivityFragment.
 */
public interface ProductivityInjectedFragmentSubcomponent extends AndroidInjector<ProductivityFragment2> {
    interface Builder extends AndroidInjector.Factory<ProductivityFragment2> {}
}
