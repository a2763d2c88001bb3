/*
 * Declares the Dagger AndroidInjector for ArticleListLoadOrdersFragment and the factory that
 * builds it.
 */
package com.fenmelor.pic.orders;

import dagger.android.AndroidInjector;

public interface ArticleListLoadOrdersFragmentSubcomponent extends AndroidInjector<ArticleListLoadOrdersFragment> {
  interface Builder extends AndroidInjector.Factory<ArticleListLoadOrdersFragment> {
  }
}
