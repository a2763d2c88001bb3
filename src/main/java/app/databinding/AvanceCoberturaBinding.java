/*
 * Abstract binding for a screen with a ViewPager2, a TabLayout and a header divider, plus a model
 * field of type AvanceCoberturaViewModel that subclasses set through setModel. Callers get an
 * instance from inflate, which inflates fragment_avance_cobertura and returns the binding made for
 * it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.views.HeaderDividerCustom;
import com.google.android.material.tabs.TabLayout;

import app.cobertura.AvanceCoberturaViewModel;

public abstract class AvanceCoberturaBinding extends ViewDataBinding {

    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;
    public final HeaderDividerCustom headerDivider;

    /**
     * Starts as null, and nothing in this class writes it.
     */
    public AvanceCoberturaViewModel model;

    public AvanceCoberturaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewPager2 viewPager, TabLayout tabLayout,
            HeaderDividerCustom headerDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.headerDivider = headerDivider;
    }

    public abstract void setModel(AvanceCoberturaViewModel model);

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component. When
     * attachToParent is true, the inflated root is added to parent.
     */
    public static AvanceCoberturaBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AvanceCoberturaBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object component) {
        // Returns the binding that inflateInternal created for the inflated
        // fragment_avance_cobertura layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_avance_cobertura, parent, attachToParent,
                component);
    }
}
