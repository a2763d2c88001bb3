/*
 * Declares the typed views of the fragment_gestion_ventas_total_ventas layout and a
 * ReportViewModel variable. The views include three charts, two NestedListView lists, text fields,
 * a progress bar and an included date filter binding. A concrete binding produced by
 * inflateInternal passes the views into the constructor, which only stores them. The viewModel
 * field is set through the abstract setViewModel, which that concrete binding implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.report.ReportViewModel;

/**
 * Abstract, so instances are concrete subclasses, obtained here through inflate.
 */
public abstract class FragmentGestionVentasTotalVentasBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.github.mikephil.charting.charts.BarChart barChart;
    @NonNull
    public final com.github.mikephil.charting.charts.PieChart pieChart;
    @NonNull
    public final com.github.mikephil.charting.charts.PieChart pieChartSecondary;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Binding of the included date filter layout, exposed so its views can be reached through this
     * one.
     */
    @NonNull
    public final DateFilterButtonsBinding includedBinding;
    @NonNull
    public final android.widget.LinearLayout topLayout;
    @NonNull
    public final android.widget.LinearLayout middleLayout;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final com.fenmelor.pic.views.NestedListView listView;
    @NonNull
    public final com.fenmelor.pic.views.NestedListView listViewSecondary;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.TextView textTotal;
    @NonNull
    public final android.widget.TextView textSubtotal;
    @NonNull
    public final android.widget.TextView textAmount;
    @NonNull
    public final android.widget.TextView textCount;
    @NonNull
    public final android.widget.TextView textFooter;
    // variables
    @Nullable
    public ReportViewModel viewModel;

    /**
     * The eighteen arguments arrive in declaration order and are stored unchanged.
     * _localFieldCount is passed to ViewDataBinding for its observed fields.
     */
    public FragmentGestionVentasTotalVentasBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.mikephil.charting.charts.BarChart barChart
        , com.github.mikephil.charting.charts.PieChart pieChart
        , com.github.mikephil.charting.charts.PieChart pieChartSecondary
        , android.widget.TextView titleText
        , DateFilterButtonsBinding includedBinding
        , android.widget.LinearLayout topLayout
        , android.widget.LinearLayout middleLayout
        , android.widget.LinearLayout bottomLayout
        , com.fenmelor.pic.views.NestedListView listView
        , com.fenmelor.pic.views.NestedListView listViewSecondary
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ProgressBar progressBar
        , android.widget.ScrollView scrollView
        , android.widget.TextView textTotal
        , android.widget.TextView textSubtotal
        , android.widget.TextView textAmount
        , android.widget.TextView textCount
        , android.widget.TextView textFooter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barChart = barChart;
        this.pieChart = pieChart;
        this.pieChartSecondary = pieChartSecondary;
        this.titleText = titleText;
        this.includedBinding = includedBinding;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.listView = listView;
        this.listViewSecondary = listViewSecondary;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.textTotal = textTotal;
        this.textSubtotal = textSubtotal;
        this.textAmount = textAmount;
        this.textCount = textCount;
        this.textFooter = textFooter;
    }

    @NonNull
    public static  FragmentGestionVentasTotalVentasBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, boolean flag) {
        // Uses DataBindingUtil's default component; the four-argument overload does the work.
        return inflate(layoutInflater, container, flag, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload taking an explicit binding component.
     */
    @Deprecated
    @NonNull
    public static  FragmentGestionVentasTotalVentasBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, boolean flag, @Nullable Object bindingComponent
    ) {
        // flag is passed as attachToParent. inflateInternal returns the binding created for the
        // layout, cast to this type.
        FragmentGestionVentasTotalVentasBinding binding = ((FragmentGestionVentasTotalVentasBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, com.fenmelor.masuno.R.layout.fragment_gestion_ventas_total_ventas, container, flag, bindingComponent));
        return binding;
    }

    // mutators
    public abstract void setViewModel(@Nullable ReportViewModel viewModel);
}
