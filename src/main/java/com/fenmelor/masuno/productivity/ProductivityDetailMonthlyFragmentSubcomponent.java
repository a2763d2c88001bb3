/*
 * Dagger Android injector for ProductivityDetailMonthlyFragment from the detailmonthly package,
 * with a nested factory interface that creates it.
 */
package com.fenmelor.masuno.productivity;

import com.fenmelor.masuno.productivity.detailmonthly.ProductivityDetailMonthlyFragment;

import dagger.android.AndroidInjector;

public interface ProductivityDetailMonthlyFragmentSubcomponent extends AndroidInjector<ProductivityDetailMonthlyFragment> {
    interface Builder extends AndroidInjector.Factory<ProductivityDetailMonthlyFragment> {}
}
