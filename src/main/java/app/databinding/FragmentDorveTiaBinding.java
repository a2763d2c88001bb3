/*
 * Holds typed references to a card, a ViewPager2, its TabLayout and a LinearLayout, and inflates
 * R.layout.fragment_client_scouting through the data binding library to produce them. The short
 * inflate overload adds the default binding component, and the long one casts what
 * ViewDataBinding.inflateInternal returns to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentDorveTiaBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * The four view arguments map one-to-one onto the final fields, in the same order.
     */
    public FragmentDorveTiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            CardView cardContainer,
                                            ViewPager2 pager,
                                            TabLayout tabLayout,
                                            LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardContainer;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.contentLayout = contentLayout;
    }

    /**
     * Delegates with DataBindingUtil.getDefaultComponent(), so callers need not supply a
     * component.
     */
    public static FragmentDorveTiaBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id here decides which binding inflateInternal builds. If that layout's binding is
     * not this type, the cast throws ClassCastException.
     */
    @Deprecated
    public static FragmentDorveTiaBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot,
                                                        @Nullable Object bindingComponent) {
        return (FragmentDorveTiaBinding) ViewDataBinding.inflateInternal(inflater,
                com.fenmelor.masuno.R.layout.fragment_client_scouting, root, attachToRoot, bindingComponent);
    }
}
