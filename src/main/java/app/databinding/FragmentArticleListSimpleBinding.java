package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

/** Binding for layout/fragment_article_list_simple: the views with ids, in the order SimpleArticlesBinding passes them. */
public abstract class FragmentArticleListSimpleBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView cardViewArticlesSimple;
    public final androidx.recyclerview.widget.RecyclerView rvSimpleArticles;

    protected FragmentArticleListSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.cardview.widget.CardView cardViewArticlesSimple,
            androidx.recyclerview.widget.RecyclerView rvSimpleArticles) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewArticlesSimple = cardViewArticlesSimple;
        this.rvSimpleArticles = rvSimpleArticles;
    }

    public static FragmentArticleListSimpleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentArticleListSimpleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentArticleListSimpleBinding>inflateInternal(inflater, R.layout.fragment_article_list_simple, root, attachToRoot, component);
    }
}
