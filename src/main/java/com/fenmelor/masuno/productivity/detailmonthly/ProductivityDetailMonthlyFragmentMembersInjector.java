/*
 * Assigns a ViewModelProvider.Factory directly to the viewModelFactory field of a
 * ProductivityDetailMonthlyFragment, so the fragment can build its view models from it.
 */
package com.fenmelor.masuno.productivity.detailmonthly;

import androidx.lifecycle.ViewModelProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductivityDetailMonthlyFragmentMembersInjector {
  public static void injectViewModelFactory(ProductivityDetailMonthlyFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
