/*
 * Holds typed references to the views of the fragment_avance_volumen_detail layout, plus a
 * presenter variable. The views include two PieChart views, a RecyclerView inside a
 * NestedScrollView, and a set of text and icon views. The static inflate methods build an instance
 * by inflating that layout through ViewDataBinding.inflateInternal, which returns a concrete
 * subclass that is cast back to this type. That subclass hands each view to the constructor, which
 * stores it once in a final field. The subclass also implements setPresenter to store the
 * InjectedBase the layout works with.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.InjectedBase;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.views.HeaderDividerCustom;
import com.github.mikephil.charting.charts.PieChart;

public abstract class AdvanceVolumeDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconBack;
    @NonNull
    public final ImageView iconTop;
    public final View divider;
    @NonNull
    public final ImageView iconArrow;
    @NonNull
    public final LinearLayout summaryLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RelativeLayout filterLayout;
    @NonNull
    public final CardView chartCard;
    @NonNull
    public final PieChart pieChartPrimary;
    @NonNull
    public final PieChart pieChartSecondary;
    @NonNull
    public final RecyclerView recyclerDetail;
    @NonNull
    public final NestedScrollView scrollContent;
    @NonNull
    public final HeaderDividerCustom headerDivider;
    @NonNull
    public final ImageView iconInfo;
    @NonNull
    public final TextView textAmount;
    @NonNull
    public final TextView textGoal;
    @NonNull
    public final TextView textLabelOne;
    @NonNull
    public final TextView textLabelTwo;
    @NonNull
    public final TextView textPercent;
    @NonNull
    public final TextView textProgress;
    @NonNull
    public final TextView textStatus;
    @NonNull
    public final TextView textSubtitle;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textTotal;
    @NonNull
    public final TextView textValueOne;
    @NonNull
    public final TextView textValueTwo;

    /**
     * Starts null and nothing in this class assigns it, so it only gets a value from outside, such
     * as an implementation of setPresenter.
     */
    public InjectedBase mPresenter;

    /**
     * Views arrive by position in this parameter order, which differs from the field declaration
     * order: iconInfo comes right after divider, and the texts start with textTitle. A subclass
     * must pass them exactly in this order, because swapping two TextView or ImageView arguments
     * still compiles but binds the wrong views. localFieldCount tells the base class how many
     * observable fields it tracks.
     */
    public AdvanceVolumeDetailBinding(Object component, View root, int localFieldCount, ImageView iconBack, ImageView iconTop, View divider, ImageView iconInfo, ImageView iconArrow, LinearLayout summaryLayout, ConstraintLayout contentLayout, RelativeLayout filterLayout, CardView chartCard, PieChart pieChartPrimary, PieChart pieChartSecondary, RecyclerView recyclerDetail, NestedScrollView scrollContent, HeaderDividerCustom headerDivider, TextView textTitle, TextView textSubtitle, TextView textAmount, TextView textPercent, TextView textLabelOne, TextView textLabelTwo, TextView textValueOne, TextView textValueTwo, TextView textTotal, TextView textGoal, TextView textProgress, TextView textStatus) {
        super(component, root, localFieldCount);
        this.iconBack = iconBack;
        this.iconTop = iconTop;
        this.divider = divider;
        this.iconInfo = iconInfo;
        this.iconArrow = iconArrow;
        this.summaryLayout = summaryLayout;
        this.contentLayout = contentLayout;
        this.filterLayout = filterLayout;
        this.chartCard = chartCard;
        this.pieChartPrimary = pieChartPrimary;
        this.pieChartSecondary = pieChartSecondary;
        this.recyclerDetail = recyclerDetail;
        this.scrollContent = scrollContent;
        this.headerDivider = headerDivider;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textAmount = textAmount;
        this.textPercent = textPercent;
        this.textLabelOne = textLabelOne;
        this.textLabelTwo = textLabelTwo;
        this.textValueOne = textValueOne;
        this.textValueTwo = textValueTwo;
        this.textTotal = textTotal;
        this.textGoal = textGoal;
        this.textProgress = textProgress;
        this.textStatus = textStatus;
    }

    /**
     * Implementations keep the given presenter for the layout; the annotation allows null to be
     * passed.
     */
    public abstract void setPresenter(@Nullable InjectedBase presenter);

    /**
     * Uses the library's default component. When attachToRoot is true the inflated view is added
     * to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static AdvanceVolumeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated, so new code should use the three-argument form and leave the component to
     * the default.
     */
    @Deprecated
    @NonNull
    public static AdvanceVolumeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal picks the concrete binding for fragment_avance_volumen_detail, and the
        // cast holds only while that binding extends this class.
        return (AdvanceVolumeDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_avance_volumen_detail, root, attachToRoot, component);
    }
}
