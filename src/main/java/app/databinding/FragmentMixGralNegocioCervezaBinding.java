package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

/** Binding for layout/fragment_mix_gral_negocio_cerveza: the views with ids, in the order TabPagerBinding passes them. */
public abstract class FragmentMixGralNegocioCervezaBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView card;
    public final android.widget.LinearLayout linearLayoutBlueBar;
    public final androidx.viewpager2.widget.ViewPager2 pager;
    public final com.google.android.material.tabs.TabLayout tabLayout;

    /**
     * Argument order must match the order callers pass their bindings slots; none of these fields
     * is checked for null here.
     */
    protected FragmentMixGralNegocioCervezaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.cardview.widget.CardView card,
            android.widget.LinearLayout linearLayoutBlueBar,
            androidx.viewpager2.widget.ViewPager2 pager,
            com.google.android.material.tabs.TabLayout tabLayout) {
        // The base class receives the local field count before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.linearLayoutBlueBar = linearLayoutBlueBar;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    public static FragmentMixGralNegocioCervezaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMixGralNegocioCervezaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The result is not cast here, so a layout bound to another binding type fails only where
        // the result is assigned.
        return ViewDataBinding.<FragmentMixGralNegocioCervezaBinding>inflateInternal(inflater, R.layout.fragment_mix_gral_negocio_cerveza, root, attachToRoot, component);
    }
}
