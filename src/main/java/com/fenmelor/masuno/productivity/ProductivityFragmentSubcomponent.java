/*
 * Dagger Android injector for ProductivityFragment, with a nested factory interface.
 */
package com.fenmelor.masuno.productivity;

import dagger.android.AndroidInjector;

public interface ProductivityFragmentSubcomponent extends AndroidInjector<ProductivityFragment> {
    interface Builder extends AndroidInjector.Factory<ProductivityFragment> {}
}
