package com.fenmelor.pic.bees.detail;

import androidx.lifecycle.j1_2;

/**
 * Puts the view-model factory into the fragment's field during injection.
 */
public final class BeesClientDetailFragmentInjector
{
  public static void injectViewModelFactory(BeesClientDetailFragment instance, j1_2.c_2 viewModelFactory)
  {
    instance.viewModelFactory = viewModelFactory;
  }
}
