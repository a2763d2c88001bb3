/*
 * Gives typed access to the views of one fragment layout. A subclass passes the mapped views to
 * the constructor, which keeps them in final fields, and callers obtain an instance through the
 * static inflate methods. The view model arrives later through setViewModel, whose behavior each
 * concrete subclass defines; the layout resource is fixed in the four-argument inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenmelor.masuno.R;
import com.google.android.material.tabs.TabLayout;

import zenterex.ZenteRexCoberturaViewModel;

/**
 * Abstract binding for fragment_profile_pdv_cobertura, holding 22 views and an
 * ZenteRexCoberturaViewModel variable.
 */
public abstract class ProfilePdvCoberturaBinding extends ViewDataBinding {

    /**
     * Public and non-final, so it can be replaced after construction; null is allowed, since
     * setViewModel accepts null.
     */
    public ZenteRexCoberturaViewModel mViewModel;

    /**
     * Like every view field here, it is final and fixed at construction, so a reinflated layout
     * needs a new binding instance.
     */
    @NonNull
    public final CardView cardView1;
    @NonNull
    public final CardView cardView2;
    @NonNull
    public final CardView cardView3;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final ConstraintLayout constraintLayout1;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final CardView cardView4;
    @NonNull
    public final ConstraintLayout constraintLayout3;
    @NonNull
    public final ConstraintLayout constraintLayout4;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final RecyclerView recyclerView1;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;

    /**
     * Views arrive in the same order as the fields are declared and are stored unchanged.
     * _localFieldCount tells ViewDataBinding how many observable slots a subclass may register.
     */
    public ProfilePdvCoberturaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView1, CardView cardView2, CardView cardView3, TextView textView1
        , ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4
        , TextView textView2, ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2
        , CardView cardView4, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4
        , LinearLayout linearLayout, ViewPager2 viewPager, RecyclerView recyclerView1
        , RecyclerView recyclerView2, ScrollView scrollView, TabLayout tabLayout, TextView textView3
        , TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
        this.textView1 = textView1;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.textView2 = textView2;
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout2 = constraintLayout2;
        this.cardView4 = cardView4;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.linearLayout = linearLayout;
        this.viewPager = viewPager;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    @NonNull
    public static ProfilePdvCoberturaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component, which
        // is null if the app never set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProfilePdvCoberturaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil. When root is given it
        // supplies layout parameters, and it becomes the parent only if attachToRoot is true. The
        // cast requires the layout's binding to extend this class.
        return (ProfilePdvCoberturaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_pdv_cobertura, root, attachToRoot, component);
    }

    /**
     * Abstract, so each concrete binding decides how it stores the view model and which views or
     * observers it updates; a null argument is permitted.
     */
    public abstract void setViewModel(@Nullable ZenteRexCoberturaViewModel viewModel);
}
