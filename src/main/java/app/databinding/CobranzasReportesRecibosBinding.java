/*
 * Binds the fragment_cobranzas_reportes_recibos_page layout, exposing an MPAndroidChart PieChart,
 * a RecyclerView, a NestedScrollView, three cards, four constraint layouts and six text views as
 * final fields. The class only stores these views. It sets no chart data, list adapter or text, so
 * all of that is up to the code holding the binding. Instances come from the static inflate
 * methods, which route through ViewDataBinding.inflateInternal with either a caller-supplied or
 * the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;

public abstract class CobranzasReportesRecibosBinding extends ViewDataBinding {

    public final CardView cardView1;
    public final CardView cardView2;
    public final CardView cardView3;
    public final TextView dateText;
    public final ConstraintLayout detailLayout;
    /**
     * No adapter or layout manager is attached here; the RecyclerView shows nothing until the
     * holder of the binding sets them.
     */
    public final RecyclerView recyclerView;
    public final ConstraintLayout pieLayout;
    /**
     * Exposed directly so entries and styling can be applied to the chart; nothing in this class
     * configures it.
     */
    public final PieChart pieChart;
    public final TextView amountText;
    public final NestedScrollView scrollView;
    public final TextView noteText;
    public final TextView countText;
    public final TextView titleText;
    public final ConstraintLayout totalLayout;
    public final TextView statusText;
    public final ConstraintLayout summaryLayout;
    public final TextView totalText;

    /**
     * Views arrive in this parameter order, which differs from the field declaration order, and
     * each is copied to the field with the same name. Arguments of the same type, such as
     * cardView1 and cardView2 or the six TextViews, could be swapped by a subclass without a
     * compile error but would then bind the wrong views.
     */
    public CobranzasReportesRecibosBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout summaryLayout, ConstraintLayout detailLayout, CardView cardView1, CardView cardView2,
            ConstraintLayout pieLayout, PieChart pieChart, CardView cardView3, ConstraintLayout totalLayout,
            RecyclerView recyclerView, NestedScrollView scrollView, TextView titleText, TextView dateText,
            TextView totalText, TextView amountText, TextView countText, TextView statusText, TextView noteText) {
        // Passes the root view and the observable-field count to ViewDataBinding before any view
        // field is assigned.
        super(bindingComponent, root, localFieldCount);

        this.summaryLayout = summaryLayout;
        this.detailLayout = detailLayout;
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.pieLayout = pieLayout;
        this.pieChart = pieChart;
        this.cardView3 = cardView3;
        this.totalLayout = totalLayout;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.dateText = dateText;
        this.totalText = totalText;
        this.amountText = amountText;
        this.countText = countText;
        this.statusText = statusText;
        this.noteText = noteText;
    }

    @Deprecated
    public static CobranzasReportesRecibosBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
            boolean attachToParent, Object obj) {
        // The layout id fixed here determines which binding inflateInternal returns; the cast then
        // requires that binding to extend this class.
        return (CobranzasReportesRecibosBinding) ViewDataBinding.inflateInternal(
                inflater,
                com.fenmelor.masuno.R.layout.fragment_cobranzas_reportes_recibos_page,
                viewGroup,
                attachToParent,
                obj
        );
    }

    /**
     * Preferred overload, equivalent to calling the deprecated one with
     * DataBindingUtil.getDefaultComponent().
     */
    public static CobranzasReportesRecibosBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToParent) {
        return inflate(
                inflater,
                root,
                attachToParent,
                DataBindingUtil.getDefaultComponent()
        );
    }
}
