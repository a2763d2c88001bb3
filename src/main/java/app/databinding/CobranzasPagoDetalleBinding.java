/*
 * Holds the views of the row_cobranzas_pago_comprobante_tipo_pago_detalle layout: two images,
 * three texts and a ConstraintLayout container. They are passed once through the constructor and
 * exposed as final fields. The static inflate methods load that layout through the data binding
 * library and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

public abstract class CobranzasPagoDetalleBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView imageView1;
    public final android.widget.ImageView imageView2;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.TextView textView1;
    public final android.widget.TextView textView2;
    public final android.widget.TextView textView3;
    /**
     * Stores each view exactly as passed, with no null check. Because the fields are final, these
     * references are fixed for the life of the binding.
     */
    public CobranzasPagoDetalleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView1
        , android.widget.ImageView imageView2
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView textView1
        , android.widget.TextView textView2
        , android.widget.TextView textView3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.container = container;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    /**
     * Uses DataBindingUtil's default binding component, so callers without a custom component can
     * inflate with three arguments.
     */
    public static CobranzasPagoDetalleBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CobranzasPagoDetalleBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the binding made for this layout is not a
        // CobranzasPagoDetalleBinding.
        return (CobranzasPagoDetalleBinding)androidx.databinding.ViewDataBinding
            .inflateInternal(inflater, com.fenmelor.masuno.R.layout.row_cobranzas_pago_comprobante_tipo_pago_detalle, root, attachToRoot, bindingComponent);
    }
}
