/*
 * Holds direct references to the views of an order-list card layout and inflates that layout into
 * an instance of this type. The views are a card, a container, a recycler list and three text
 * views. The concrete subclass passes the views into the constructor, and callers then use the
 * final fields instead of looking each view up by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;

public abstract class ArticleListLoadOrdersBinding extends ViewDataBinding {

    /**
     * Each view argument is stored once in a final field, so the references stay fixed for the
     * life of the binding; _localFieldCount goes to the base class unchanged.
     */
    public ArticleListLoadOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardRoot, LinearLayout layoutContainer, RecyclerView list, TextView header
        , TextView subtitle, TextView total) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = cardRoot;
        this.layoutContainer = layoutContainer;
        this.list = list;
        this.header = header;
        this.subtitle = subtitle;
        this.total = total;
    }
    public final CardView cardRoot;
    public final LinearLayout layoutContainer;
    public final RecyclerView list;
    public final TextView header;
    public final TextView subtitle;
    public final TextView total;
    public static ArticleListLoadOrdersBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ArticleListLoadOrdersBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (ArticleListLoadOrdersBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_article_list_load_orders, root, attachToRoot, component);
    }
}
