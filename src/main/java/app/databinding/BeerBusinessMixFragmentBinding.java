/*
 * Holds direct references to the views of one inflated layout (a card with a title, a subtitle, a
 * separator, a list and a scroll container) and offers two ways to inflate it. The short inflate
 * call forwards to the long one. The long one asks ViewDataBinding.inflateInternal to build the
 * layout and casts the result to this type, so callers actually get whatever concrete subclass
 * inflateInternal returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BeerBusinessMixFragmentBinding extends ViewDataBinding {

    public final CardView cardView;
    public final View separatorView;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * Only stores the views handed in. The mapping caller decides which view lands in which field,
     * so a null argument leaves that field null for good.
     */
    public BeerBusinessMixFragmentBinding(Object _bindingComponent, View _root, int
        _localFieldCount, CardView cardView, View separatorView, RecyclerView recyclerView,
            NestedScrollView scrollView, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.separatorView = separatorView;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public static BeerBusinessMixFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BeerBusinessMixFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the resource does not resolve to a binding of this
        // type. attachToRoot works as in LayoutInflater: the inflated view is added to root only
        // when the flag is true and root is not null.
        return (BeerBusinessMixFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                com.fenmelor.masuno.R.layout.fragment_mix_gral_negocio_cerveza_page, root, attachToRoot, component);
    }
}
