/*
 * Abstract data binding for the R.layout.fragment_commercial_action layout that exposes a card, a
 * LinearLayout, a ViewPager2 and a TabLayout as final fields. Subclasses supply those views
 * through the constructor. The static inflate methods let the data binding library build the
 * concrete binding for the layout and return it as this type.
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

import com.fenmelor.masuno.R;
import com.google.android.material.tabs.TabLayout;

public abstract class QuariNiaBinding extends ViewDataBinding {

    public final CardView cardView;
    public final LinearLayout linearLayout;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;

    public QuariNiaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , LinearLayout linearLayout
        , ViewPager2 viewPager
        , TabLayout tabLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.linearLayout = linearLayout;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    public static QuariNiaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Takes the component set through DataBindingUtil as the default, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuariNiaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // QuariNiaBinding.
        return ((QuariNiaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_commercial_action, root, attachToRoot, component));
    }
}
