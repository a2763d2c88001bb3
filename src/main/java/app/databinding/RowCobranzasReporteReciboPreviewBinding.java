/*
 * Gives typed access to the views of the row_cobranzas_reporte_recibo_preview layout: a constraint
 * container, an image and three text views. Callers use inflate, which inflates the layout and
 * returns the binding. It declares no variables, so it only exposes those views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public abstract class RowCobranzasReporteReciboPreviewBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ConstraintLayout container;
    @androidx.annotation.NonNull
    public final ImageView imageView;
    @androidx.annotation.NonNull
    public final TextView textFirst;
    @androidx.annotation.NonNull
    public final TextView textSecond;
    @androidx.annotation.NonNull
    public final TextView textThird;

    /**
     * Each argument goes to the field of the same name, after the base class stores the component,
     * root view and localFieldCount.
     */
    public RowCobranzasReporteReciboPreviewBinding(
            Object component,
            View view,
            int localFieldCount,
            ConstraintLayout container,
            ImageView imageView,
            TextView textFirst,
            TextView textSecond,
            TextView textThird
    ) {
        // The base call runs before any field is set.
        super(component, view, localFieldCount);
        this.container = container;
        this.imageView = imageView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }

    @androidx.annotation.NonNull
    public static RowCobranzasReporteReciboPreviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default binding component and delegates to the four-argument overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static RowCobranzasReporteReciboPreviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // Inflates R.layout.row_cobranzas_reporte_recibo_preview and returns the binding typed as
        // this class.
        return ViewDataBinding.inflateInternal(
                inflater,
                R.layout.row_cobranzas_reporte_recibo_preview,
                parent,
                attachToParent,
                component
        );
    }
}
