/*
 * Keeps final references to a card, a linear layout, a ViewPager2 and a TabLayout from one
 * inflated layout. It inflates that layout through ViewDataBinding.inflateInternal and casts the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class BeesFragmentBinding extends ViewDataBinding {

    public final CardView cardView;
    public final LinearLayout linearLayout;
    /**
     * The pager and the tab strip are only held side by side. Nothing here links them, so tabs and
     * pages stay unrelated until a caller connects them.
     */
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;

    public BeesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, LinearLayout linearLayout, ViewPager2 viewPager, TabLayout
            tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.linearLayout = linearLayout;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    public static BeesFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BeesFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Every inflate ends here. The binding's concrete class comes from inflateInternal, and
        // the cast fails with ClassCastException if it is not this type.
        return (BeesFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                com.fenmelor.masuno.R.layout.fragment_bees, root, attachToRoot, component);
    }
}
