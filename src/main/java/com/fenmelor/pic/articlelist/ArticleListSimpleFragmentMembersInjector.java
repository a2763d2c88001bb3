/*
 * Assigns the given ViewModelProvider.Factory directly to the viewModelFactory field of an
 * ArticleListSimpleFragment instance, replacing any previous value.
 */
package com.fenmelor.pic.articlelist;

import androidx.lifecycle.ViewModelProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleListSimpleFragmentMembersInjector {
  public static void injectViewModelFactory(ArticleListSimpleFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
