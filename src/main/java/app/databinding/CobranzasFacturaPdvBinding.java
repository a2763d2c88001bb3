/*
 * Abstract binding for the row_cobranzas_factura_pdv row: a pay button, a ConstraintLayout, two
 * LinearLayouts and nine text views, with no variables and no model. The constructor only stores
 * the views it receives. The two inflate overloads are the way callers build the row, and the
 * three-argument form supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;

public abstract class CobranzasFacturaPdvBinding extends ViewDataBinding {

    public final MaterialButton payButton;
    public final ConstraintLayout rootLayout;
    public final LinearLayout layout1;
    public final LinearLayout layout2;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;

    public CobranzasFacturaPdvBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton payButton, ConstraintLayout rootLayout,
            LinearLayout layout1, LinearLayout layout2, TextView textView1,
            TextView textView2, TextView textView3, TextView textView4,
            TextView textView5, TextView textView6, TextView textView7,
            TextView textView8, TextView textView9) {
        // The local field count goes to ViewDataBinding. Each view is then stored under the field
        // that matches its position in the parameter list, so a subclass that swaps two arguments
        // of the same type gets those views swapped with no error.
        super(_bindingComponent, _root, _localFieldCount);
        this.payButton = payButton;
        this.rootLayout = rootLayout;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
    }

    public static CobranzasFacturaPdvBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Uses DataBindingUtil's default component. Pass attachToParent false for list rows so the
        // row is not added to parent here.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CobranzasFacturaPdvBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object component) {
        // Inflates row_cobranzas_factura_pdv through inflateInternal and returns the binding made
        // for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_cobranzas_factura_pdv, parent, attachToParent,
                component);
    }
}
