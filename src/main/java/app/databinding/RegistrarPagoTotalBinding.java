/*
 * Abstract binding for a payment dialog layout with a title, a pay button, a card, an amount
 * EditText, two images, two LinearLayouts and four more text views. It has no variables or model.
 * The constructor only stores the views. Callers obtain the binding from inflate, which inflates
 * dialog_cobranzas_registrar_pago_total, and the three-argument form supplies the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;

public abstract class RegistrarPagoTotalBinding extends ViewDataBinding {

    public final TextView titleText;
    public final MaterialButton payButton;
    public final CardView cardView;
    /**
     * The only editable view in this binding; all the other text fields are TextViews.
     */
    public final EditText amountEdit;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final TextView textView1;
    public final LinearLayout layout1;
    public final LinearLayout layout2;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;

    public RegistrarPagoTotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, MaterialButton payButton, CardView cardView,
            EditText amountEdit, ImageView imageView1, ImageView imageView2,
            TextView textView1, LinearLayout layout1, LinearLayout layout2,
            TextView textView2, TextView textView3, TextView textView4) {
        // ViewDataBinding receives the root and local field count first. Then the twelve views are
        // stored in the order they were passed, and these fields stay final afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.payButton = payButton;
        this.cardView = cardView;
        this.amountEdit = amountEdit;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.textView1 = textView1;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    public static RegistrarPagoTotalBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Uses DataBindingUtil's default component. For a dialog, passing a null parent with
        // attachToParent false inflates the layout without adding it anywhere.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RegistrarPagoTotalBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object component) {
        // Inflates dialog_cobranzas_registrar_pago_total and returns the binding inflateInternal
        // made for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cobranzas_registrar_pago_total, parent,
                attachToParent, component);
    }
}
