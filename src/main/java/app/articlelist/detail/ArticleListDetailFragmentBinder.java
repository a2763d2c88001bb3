/*
 * Puts a ViewModelProvider.Factory into a fragment's public viewModelFactory field.
 */
package app.articlelist.detail;

import androidx.lifecycle.ViewModelProvider;

import com.fenmelor.pic.articlelist.detail.ArticleListSimpleDetailFragment;

/**
 * @see ArticleListSimpleDetailFragment
 */
public final class ArticleListDetailFragmentBinder {

    /**
     * Only assigns the field; it must run before the fragment reads viewModelFactory.
     */
    public static void injectViewModelFactory(ArticleListSimpleDetailFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
