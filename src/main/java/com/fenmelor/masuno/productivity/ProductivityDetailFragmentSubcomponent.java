/*
 * Dagger Android injector for ProductivityDetailFragment, with a nested factory interface that
 * creates it.
 */
package com.fenmelor.masuno.productivity;

import com.fenmelor.masuno.productivity.detail.ProductivityDetailFragment;

import dagger.android.AndroidInjector;

public interface ProductivityDetailFragmentSubcomponent extends AndroidInjector<ProductivityDetailFragment> {
    interface Builder extends AndroidInjector.Factory<ProductivityDetailFragment> {}
}
