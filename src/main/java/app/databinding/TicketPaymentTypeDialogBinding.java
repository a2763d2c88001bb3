/*
 * Abstract binding for the dialog_cobranzas_tipo_pago_ticket layout: a pay button, a card, a
 * divider, two edit fields, an icon, two side layouts and six text views. The concrete subclass
 * supplies the views through the constructor. inflateDefault adds the default
 * DataBindingComponent, and inflateWithComponent has ViewDataBinding.inflateInternal inflate the
 * layout and cast the result.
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

public abstract class TicketPaymentTypeDialogBinding extends ViewDataBinding {

  public final MaterialButton payButton;
  public final CardView cardView;
  /**
   * Typed as a plain View, so the layout entry may be any view class.
   */
  public final View dividerView;
  public final EditText amountField;
  public final EditText referenceField;
  public final ImageView iconImage;
  public final LinearLayout leftLayout;
  public final LinearLayout rightLayout;
  public final TextView titleText;
  public final TextView firstLabel;
  public final TextView secondLabel;
  public final TextView thirdLabel;
  public final TextView fourthLabel;
  public final TextView fifthLabel;

  /**
   * titleText is the first view parameter even though it is declared ninth among the fields;
   * subclasses must pass views in this constructor order, not field order.
   */
  public TicketPaymentTypeDialogBinding(Object bindingComponent, View root, int localFieldCount,
      TextView titleText, MaterialButton payButton, CardView cardView, View dividerView,
      EditText amountField, EditText referenceField, ImageView iconImage, LinearLayout leftLayout,
      LinearLayout rightLayout, TextView firstLabel, TextView secondLabel, TextView thirdLabel,
      TextView fourthLabel, TextView fifthLabel) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.payButton = payButton;
    this.cardView = cardView;
    this.dividerView = dividerView;
    this.amountField = amountField;
    this.referenceField = referenceField;
    this.iconImage = iconImage;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
  }

  public static TicketPaymentTypeDialogBinding inflateDefault(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The default component is null unless one has been registered.
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketPaymentTypeDialogBinding inflateWithComponent(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
      Object component) {
    // The cast assumes the binding created for this layout extends this class, and throws
    // ClassCastException otherwise.
    return (TicketPaymentTypeDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cobranzas_tipo_pago_ticket, parent, attachToParent, component);
  }
}
