/*
 * Holds typed references to the views of the row_client_warehouse layout: two Material buttons, a
 * root ConstraintLayout and two text views. Callers get an instance from inflate, which inflates
 * that layout and returns it cast to this type, and then reach each view through the public fields
 * without looking it up by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;

public abstract class ClientWarehouseRowBinding extends ViewDataBinding {
    public final MaterialButton acceptButton;
    public final MaterialButton cancelButton;
    public final ConstraintLayout rootLayout;
    public final TextView nameText;
    public final TextView codeText;

    /**
     * Each view reference is stored once in a final field, and _localFieldCount goes to the base
     * class, which sizes its per-field observer slots from it.
     */
    public ClientWarehouseRowBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton acceptButton, MaterialButton cancelButton, ConstraintLayout rootLayout, TextView nameText, TextView codeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.cancelButton = cancelButton;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.codeText = codeText;
    }

    public static ClientWarehouseRowBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClientWarehouseRowBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates row_client_warehouse under root and attaches it only when
        // attachToRoot is true; the cast throws ClassCastException if that layout maps to another
        // binding class.
        return ((ClientWarehouseRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_client_warehouse, root, attachToRoot, component));
    }
}
