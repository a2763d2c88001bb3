/*
 * Holds the three views of the fragment_avance_cobertura_detail layout in final fields and carries
 * one CoberturaPdvViewModel variable. The static inflate methods load that layout through the data
 * binding library and cast the result to this type. The variable is written through the abstract
 * setAdapter and read back through getAdapter from the public coberturaPdvViewModel field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

/**
 * Base binding for the coverage detail screen with a viewPager, tabs and a custom header divider.
 */
public abstract class AvanceDraroTiaBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final com.fenmelor.pic.views.HeaderDividerCustom headerDivider;

    // variables
    public abstract void setAdapter(app.drarotia.viewmodel.CoberturaPdvViewModel adapter);

    /**
     * Returns the public coberturaPdvViewModel field as it stands. Nothing in this class assigns
     * it, so it stays null until a subclass or other code writes it.
     */
    public app.drarotia.viewmodel.CoberturaPdvViewModel getAdapter() {
        return coberturaPdvViewModel;
    }

    public app.drarotia.viewmodel.CoberturaPdvViewModel coberturaPdvViewModel;


    public AvanceDraroTiaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager2.widget.ViewPager2 viewPager
        , com.google.android.material.tabs.TabLayout tabLayout
        , com.fenmelor.pic.views.HeaderDividerCustom headerDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.headerDivider = headerDivider;
    }

    /**
     * Passes the app-wide default binding component from DataBindingUtil. Use the four-argument
     * form only when a specific component is needed.
     */
    public static AvanceDraroTiaBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AvanceDraroTiaBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast succeeds only when the binding the library builds for this layout is this type
        // or a subclass; otherwise it throws ClassCastException.
        return (AvanceDraroTiaBinding)androidx.databinding.ViewDataBinding
            .inflateInternal(inflater, com.fenmelor.masuno.R.layout.fragment_avance_cobertura_detail, root, attachToRoot, bindingComponent);
    }
}
