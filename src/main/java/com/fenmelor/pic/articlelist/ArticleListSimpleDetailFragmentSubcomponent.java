/*
 * Declares the Dagger Android injector for ArticleListSimpleDetailFragment, together with the
 * factory interface that creates that injector.
 */
package com.fenmelor.pic.articlelist;

import com.fenmelor.pic.articlelist.detail.ArticleListSimpleDetailFragment;

import dagger.android.AndroidInjector;

public interface ArticleListSimpleDetailFragmentSubcomponent extends AndroidInjector<ArticleListSimpleDetailFragment> {

    interface ArticleListSimpleDetailFragmentSubcomponentBuilder extends AndroidInjector.Factory<ArticleListSimpleDetailFragment> {}

}
