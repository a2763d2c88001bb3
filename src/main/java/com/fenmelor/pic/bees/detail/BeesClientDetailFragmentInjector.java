/*
 * Sets the view model factory on a BeesClientDetailFragment by writing its viewModelFactory field
 * directly.
 */
package com.fenmelor.pic.bees.detail;

import androidx.lifecycle.ViewModelProvider;

public final class BeesClientDetailFragmentInjector
{
  public static void injectViewModelFactory(BeesClientDetailFragment instance, ViewModelProvider.Factory viewModelFactory)
  {
    instance.viewModelFactory = viewModelFactory;
  }
}
