/*
 * Abstract data binding for a page layout combining two PieCharts, a ViewPager2 with a TabLayout,
 * three images, two dividers and eight text views. All of them are passed in by the constructor
 * and kept in final fields. Besides the views, it carries a PDVVolumenGeneralViewModel reference
 * whose setter is left abstract. The three-argument inflate supplies the default binding component
 * and calls the deprecated overload, which inflates
 * R.layout.fragment_profile_pdv_volumen_general_page and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.zenteRex.volumengeneral.PDVVolumenGeneralViewModel;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentProfilePdvVolumenGeneralPageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    /**
     * Typed as a plain View, so no widget-specific methods are available on it without a cast.
     */
    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final PieChart firstChart;

    @NonNull
    public final PieChart secondChart;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView firstValueText;

    @NonNull
    public final TextView secondValueText;

    @NonNull
    public final TextView thirdValueText;

    @NonNull
    public final TextView fourthValueText;

    @NonNull
    public final TextView fifthValueText;

    @NonNull
    public final TextView sixthValueText;

    /**
     * Neither final nor annotated, so it stays null until something assigns it.
     */
    public PDVVolumenGeneralViewModel viewModel;

    /**
     * Views are assigned strictly by position: the six value TextViews follow titleText and
     * summaryText in first-to-sixth order. Reordering same-typed arguments would silently bind the
     * wrong views.
     */
    public FragmentProfilePdvVolumenGeneralPageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView firstImage, ImageView secondImage, View firstDivider, View secondDivider,
        ImageView thirdImage, ConstraintLayout contentLayout, PieChart firstChart,
        PieChart secondChart, ViewPager2 pager, TabLayout tabs, TextView titleText, TextView summaryText,
        TextView firstValueText, TextView secondValueText, TextView thirdValueText, TextView fourthValueText,
        TextView fifthValueText, TextView sixthValueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdImage = thirdImage;
        this.contentLayout = contentLayout;
        this.firstChart = firstChart;
        this.secondChart = secondChart;
        this.pager = pager;
        this.tabs = tabs;
        this.titleText = titleText;
        this.summaryText = summaryText;
        this.firstValueText = firstValueText;
        this.secondValueText = secondValueText;
        this.thirdValueText = thirdValueText;
        this.fourthValueText = fourthValueText;
        this.fifthValueText = fifthValueText;
        this.sixthValueText = sixthValueText;
    }

    @NonNull
    public static FragmentProfilePdvVolumenGeneralPageBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever component was set globally for data binding,
        // possibly null, and the four-argument overload accepts null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfilePdvVolumenGeneralPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentProfilePdvVolumenGeneralPageBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_profile_pdv_volumen_general_page, root, attachToRoot, component);
    }

    /**
     * Concrete subclasses must implement this, and the annotation allows null as the argument.
     */
    public abstract void setViewModel(
        @Nullable PDVVolumenGeneralViewModel viewModel);
}
