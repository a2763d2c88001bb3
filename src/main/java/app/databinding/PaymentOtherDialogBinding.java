/*
 * Declares the ten views of the dialog layout for other payment types and inflates that layout
 * into a binding of this type. The concrete binding comes from inflateInternal and fills these
 * fields through the constructor, in the parameter order used there. No data variables are
 * declared, so callers read and write the views directly through the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentOtherDialogBinding extends ViewDataBinding {
     /**
      * Takes ten views after the standard three arguments; a subclass must pass them in exactly
      * this order, because the types alone do not tell the two EditTexts or the four TextViews
      * apart.
      */
     public PaymentOtherDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
         android.widget.TextView titleView, com.google.android.material.button.MaterialButton continueButton
, androidx.cardview.widget.CardView cardView
, android.widget.EditText amountField
, android.widget.EditText referenceField
, android.widget.ImageView iconView
, android.widget.LinearLayout optionsLayout
, android.widget.TextView labelView
, android.widget.TextView valueView
, android.widget.TextView errorView
) {
            // The base class must be set up before the view fields are assigned.
            super(_bindingComponent, _root, _localFieldCount);
            this.titleView = titleView;
            this.continueButton = continueButton;
            this.cardView = cardView;
            this.amountField = amountField;
            this.referenceField = referenceField;
            this.iconView = iconView;
            this.optionsLayout = optionsLayout;
            this.labelView = labelView;
            this.valueView = valueView;
            this.errorView = errorView;
         }

    public final android.widget.TextView titleView;
    public final com.google.android.material.button.MaterialButton continueButton;
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.EditText amountField;
    public final android.widget.EditText referenceField;
    public final android.widget.ImageView iconView;
    public final android.widget.LinearLayout optionsLayout;
    public final android.widget.TextView labelView;
    public final android.widget.TextView valueView;
    public final android.widget.TextView errorView;
   /**
    * Uses the default binding component from DataBindingUtil.
    */
   public static PaymentOtherDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
  @Deprecated
   public static PaymentOtherDialogBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
       // The cast fails unless the layout's binding class extends this one.
       return (PaymentOtherDialogBinding)ViewDataBinding.inflateInternal(inflater, com.fenmelor.masuno.R.layout.dialog_cobranzas_tipo_pago_otros, root, attachToRoot, bindingComponent);
   }

}
