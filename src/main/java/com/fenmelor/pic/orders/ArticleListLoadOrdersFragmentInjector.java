/*
 * Stores the given ViewModelProvider.Factory straight into the fragment's viewModelFactory field.
 */
package com.fenmelor.pic.orders;

import androidx.lifecycle.ViewModelProvider;

public final class ArticleListLoadOrdersFragmentInjector {
  public static void injectViewModelFactory(ArticleListLoadOrdersFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
