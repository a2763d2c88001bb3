/*
 * Holds the views of the row_avance_volumen_subitem layout in final fields set once by the
 * constructor: three images, a PieChart and four texts. The static inflate methods load that
 * layout through the data binding library and cast the result to this type. The three-argument
 * form supplies DataBindingUtil's default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

public abstract class LorreBexSubitemBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView imageView1;
    public final android.widget.ImageView imageView2;
    public final com.github.mikephil.charting.charts.PieChart chart;
    public final android.widget.ImageView imageView3;
    public final android.widget.TextView textView1;
    public final android.widget.TextView textView2;
    public final android.widget.TextView textView3;
    public final android.widget.TextView textView4;
    /**
     * Views are stored as given, with no null check. Position, not name, decides each field: for
     * example, the third argument becomes chart and the fourth becomes imageView3.
     */
    public LorreBexSubitemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView1
        , android.widget.ImageView imageView2
        , com.github.mikephil.charting.charts.PieChart chart
        , android.widget.ImageView imageView3
        , android.widget.TextView textView1
        , android.widget.TextView textView2
        , android.widget.TextView textView3
        , android.widget.TextView textView4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.chart = chart;
        this.imageView3 = imageView3;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    /**
     * Delegates to the four-argument form with the default component, so both paths inflate the
     * same layout.
     */
    public static LorreBexSubitemBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LorreBexSubitemBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Throws ClassCastException if the binding built for row_avance_volumen_subitem is not
        // this type.
        return (LorreBexSubitemBinding)androidx.databinding.ViewDataBinding
            .inflateInternal(inflater, com.fenmelor.masuno.R.layout.row_avance_volumen_subitem, root, attachToRoot, bindingComponent);
    }
}
