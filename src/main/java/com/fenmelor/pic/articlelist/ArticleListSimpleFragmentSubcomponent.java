/*
 * Declares the Dagger Android injector for ArticleListSimpleFragment and the factory interface
 * that creates it.
 */
package com.fenmelor.pic.articlelist;

import dagger.android.AndroidInjector;

public interface ArticleListSimpleFragmentSubcomponent extends AndroidInjector<ArticleListSimpleFragment> {

    interface ArticleListSimpleFragmentSubcomponentBuilder extends AndroidInjector.Factory<ArticleListSimpleFragment> {}

}
