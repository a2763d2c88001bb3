package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenmelor.masuno.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Every view is exposed as a public final field and is fixed once built. The constructor takes
 * them in the declared field order.
 */
public abstract class LorreBexBindingBase extends ViewDataBinding {

    public final View dividerView;

    public final ConstraintLayout headerLayout;

    public final ImageView firstIcon;

    public final ImageView secondIcon;

    public final ImageView thirdIcon;

    public final LinearLayout panelLayout;

    public final CardView summaryCard;

    public final ConstraintLayout bottomLayout;

    public final ConstraintLayout contentLayout;

    public final ViewPager2 pager;

    public final NestedScrollView scrollView;

    public final TabLayout tabLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView amountText;

    public final TextView valueText;

    public final TextView dateText;

    public final TextView statusText;

    public final TextView detailText;

    /**
     * Subclasses must pass the nineteen views in this exact order. Two arguments of the same type
     * swapped, such as two TextViews, still compile but bind the wrong views.
     */
    public LorreBexBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        View dividerView, ConstraintLayout headerLayout, ImageView firstIcon, ImageView secondIcon,
        ImageView thirdIcon, LinearLayout panelLayout, CardView summaryCard,
        ConstraintLayout bottomLayout, ConstraintLayout contentLayout, ViewPager2 pager,
        NestedScrollView scrollView, TabLayout tabLayout, TextView titleText, TextView subtitleText,
        TextView amountText, TextView valueText, TextView dateText, TextView statusText,
        TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.headerLayout = headerLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.panelLayout = panelLayout;
        this.summaryCard = summaryCard;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.pager = pager;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.valueText = valueText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.detailText = detailText;
    }

    public static LorreBexBindingBase inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // This forwards to the four-argument overload with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LorreBexBindingBase inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // The cast relies on R.layout.fragment_avance_volumen_page being bound to a subclass of
        // this type. Any other layout fails at runtime, not at compile time.
        return (LorreBexBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_avance_volumen_page, root, attachToRoot, component);
    }
}
