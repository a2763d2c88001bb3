/*
 * Declares the view references for the fragment_avance_volumen_page layout, nineteen in all, and
 * the inflate entry points. Inflation goes through ViewDataBinding.inflateInternal, which builds
 * the concrete binding for that layout and calls this constructor with the located views. They are
 * kept in public final fields, so after inflation code reaches the tab bar, pager, labels and
 * containers directly through this object.
 */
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
 * Abstract: instances exist only as the concrete subclass for this layout, returned typed as this
 * base.
 */
public abstract class LorreBexBindingBase extends ViewDataBinding {

    public final View dividerView;

    public final ConstraintLayout statusContainer;

    public final ImageView statusArrowSecondary;

    public final ImageView statusArrow;

    public final ImageView thirdIcon;

    public final LinearLayout panelLayout;

    public final CardView detailButton;

    public final ConstraintLayout bottomLayout;

    public final ConstraintLayout contentLayout;

    public final ViewPager2 viewPager;

    public final NestedScrollView scrollView;

    public final TabLayout tabLayout;

    public final TextView titleText;

    public final TextView objectiveLabel;

    public final TextView soldLabel;

    public final TextView volumenCurrentText;

    public final TextView dateText;

    public final TextView statusText;

    public final TextView volumenTotalText;

    /**
     * Parameters must arrive in exactly this order. Several share a type (ConstraintLayout,
     * ImageView, TextView), and a swap would compile but point fields at the wrong views.
     * _localFieldCount goes to ViewDataBinding for observable-field tracking.
     */
    public LorreBexBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        View dividerView, ConstraintLayout statusContainer, ImageView statusArrowSecondary, ImageView statusArrow,
        ImageView thirdIcon, LinearLayout panelLayout, CardView detailButton,
        ConstraintLayout bottomLayout, ConstraintLayout contentLayout, ViewPager2 viewPager,
        NestedScrollView scrollView, TabLayout tabLayout, TextView titleText, TextView objectiveLabel,
        TextView soldLabel, TextView volumenCurrentText, TextView dateText, TextView statusText,
        TextView volumenTotalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.statusContainer = statusContainer;
        this.statusArrowSecondary = statusArrowSecondary;
        this.statusArrow = statusArrow;
        this.thirdIcon = thirdIcon;
        this.panelLayout = panelLayout;
        this.detailButton = detailButton;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.viewPager = viewPager;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.objectiveLabel = objectiveLabel;
        this.soldLabel = soldLabel;
        this.volumenCurrentText = volumenCurrentText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.volumenTotalText = volumenTotalText;
    }

    public static LorreBexBindingBase inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // This forwards to the four-argument overload with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_avance_volumen_page with the supplied component, adding it to root only
     * when attachToRoot is true. If the binding for that layout does not extend this class, the
     * cast throws ClassCastException.
     */
    @Deprecated
    public static LorreBexBindingBase inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return (LorreBexBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_avance_volumen_page, root, attachToRoot, component);
    }
}
