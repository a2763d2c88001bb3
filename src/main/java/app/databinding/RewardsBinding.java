/*
 * Abstract binding for fragment_rewards that holds a card, a ViewPager2 with its TabLayout and six
 * text views, and inflates that layout; it declares no bound variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenmelor.masuno.R;
import com.google.android.material.tabs.TabLayout;

public abstract class RewardsBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once by the constructor, so the references always point to
     * the views of the tree this binding was created for.
     */
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;

    public RewardsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, ViewPager2 viewPager, TabLayout tabLayout, TextView textView1
        , TextView textView2, TextView textView3, TextView textView4, TextView textView5
        , TextView textView6) {
        // Arguments are stored in the order received; _localFieldCount goes to ViewDataBinding as
        // the number of observable slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }

    @NonNull
    public static RewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless an app-wide one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_rewards, adding it to root only when attachToRoot is true, and casts
        // the binding to this type.
        return (RewardsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rewards, root, attachToRoot, component);
    }
}
