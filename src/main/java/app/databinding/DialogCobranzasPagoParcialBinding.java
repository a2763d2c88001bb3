/*
 * Gives typed access to the views of the dialog_cobranzas_pago_parcial layout: a card with a
 * title, label, message and action text, an EditText input, a confirm button and a close icon. The
 * class is abstract. inflate hands the layout id to ViewDataBinding.inflateInternal, which builds
 * the concrete subclass, and that subclass's constructor fills these final fields once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;

public abstract class DialogCobranzasPagoParcialBinding extends ViewDataBinding {
  public final TextView titleText;

  public final MaterialButton confirmButton;

  public final CardView dialogCard;

  public final EditText amountInput;

  public final ImageView closeIcon;

  public final TextView labelText;

  public final TextView messageText;

  public final TextView actionText;

  /**
   * Passes the first three arguments to ViewDataBinding and stores each view as given. The class
   * itself adds no behaviour, so listeners and input reading are left to the code holding the
   * binding.
   */
  public DialogCobranzasPagoParcialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, MaterialButton confirmButton, CardView dialogCard,
      EditText amountInput, ImageView closeIcon, TextView labelText, TextView messageText,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.confirmButton = confirmButton;
    this.dialogCard = dialogCard;
    this.amountInput = amountInput;
    this.closeIcon = closeIcon;
    this.labelText = labelText;
    this.messageText = messageText;
    this.actionText = actionText;
  }

  public static DialogCobranzasPagoParcialBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Forwards with the app-wide default binding component, which is null if none was registered
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCobranzasPagoParcialBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // The cast succeeds only because dialog_cobranzas_pago_parcial is bound to this class. If
    // attachToParent is true, the inflated root is also added to parent.
    return (DialogCobranzasPagoParcialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cobranzas_pago_parcial, parent, attachToParent, bindingComponent);
  }
}
