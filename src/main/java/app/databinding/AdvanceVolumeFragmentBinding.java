/*
 * Holds typed references to the views of the fragment_avance_volumen layout: a header divider, a
 * TabLayout and a ViewPager2. It also holds a view-model variable named adapter. Callers get an
 * instance through inflate, which passes the layout to the data binding library and casts the
 * binding it returns. A concrete subclass has to supply setAdapter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import app.lorrebex.di.LorreBexViewModel;

import com.fenmelor.pic.views.HeaderDividerCustom;
import com.google.android.material.tabs.TabLayout;

public abstract class AdvanceVolumeFragmentBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Not set by the constructor, so it stays null until something assigns it.
     */
    public LorreBexViewModel adapter;

    public final HeaderDividerCustom headerDivider;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    /**
     * The views arrive in the order viewPager, tabLayout, headerDivider, which is not the field
     * order, and a subclass must pass them in this order.
     */
    public AdvanceVolumeFragmentBinding(Object bindingComponent, View root, int localFieldCount
                                          , ViewPager2 viewPager
                                          , TabLayout tabLayout
                                          , HeaderDividerCustom headerDivider) {

        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.headerDivider = headerDivider;

    }

    public static AdvanceVolumeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        // Delegates to the four-argument overload with whatever component DataBindingUtil has
        // registered as the default.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    public static AdvanceVolumeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {

        // The cast succeeds only if the binding the library creates for this layout extends this
        // class; otherwise it throws ClassCastException.
        return (AdvanceVolumeFragmentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                com.fenmelor.masuno.R.layout.fragment_avance_volumen
                , root,
                attachToRoot
                , bindingComponent);

    }

    public abstract void setAdapter(LorreBexViewModel adapter);

}
