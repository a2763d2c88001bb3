/*
 * Abstract data binding for a screen that pairs a ViewPager2 with a TabLayout, inflated from
 * R.layout.fragment_avance_focos_detail. The three-argument inflate supplies the default binding
 * component and defers to the deprecated four-argument overload. That overload inflates through
 * ViewDataBinding and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenmelor.masuno.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentBrisaVikDetailBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TabLayout tabs;

    public FragmentBrisaVikDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ViewPager2 pager, TabLayout tabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.tabs = tabs;
    }

    @NonNull
    public static FragmentBrisaVikDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBrisaVikDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the binding created for this layout is an instance of this
        // class; with attachToRoot true and a non-null root, the inflated view is added to root.
        return (FragmentBrisaVikDetailBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_avance_focos_detail, root, attachToRoot, component);
    }
}
