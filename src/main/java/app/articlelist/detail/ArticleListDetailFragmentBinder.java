package app.articlelist.detail;

import androidx.lifecycle.j1_2;

import com.fenmelor.pic.articlelist.detail.ArticleListSimpleDetailFragment;

/**
 * @see ArticleListSimpleDetailFragment
 */
public final class ArticleListDetailFragmentBinder {

    /**
     * Assigns the factory directly to the fragment's field, replacing any earlier value.
     */
    public static void injectViewModelFactory(ArticleListSimpleDetailFragment instance, j1_2.c_2 viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
