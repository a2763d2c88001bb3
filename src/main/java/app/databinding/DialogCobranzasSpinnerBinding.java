package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

/** Binding for layout/dialog_cobranzas_custom_spinner_tipo_pago: the views with ids, in the order CustomSpinnerBinding passes them. */
public abstract class DialogCobranzasSpinnerBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerViewCustomSpinnerTipoPago;
    public final android.widget.TextView textViewCustomSpinnerTitle;

    protected DialogCobranzasSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView recyclerViewCustomSpinnerTipoPago,
            android.widget.TextView textViewCustomSpinnerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewCustomSpinnerTipoPago = recyclerViewCustomSpinnerTipoPago;
        this.textViewCustomSpinnerTitle = textViewCustomSpinnerTitle;
    }

    /**
     * Passes the default component held by DataBindingUtil, so callers need no component of their
     * own.
     */
    public static DialogCobranzasSpinnerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCobranzasSpinnerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id ties this type to dialog_cobranzas_custom_spinner_tipo_pago; with
        // attachToRoot true, the inflated view is added to root before the binding is returned.
        return ViewDataBinding.<DialogCobranzasSpinnerBinding>inflateInternal(inflater, R.layout.dialog_cobranzas_custom_spinner_tipo_pago, root, attachToRoot, component);
    }
}
