/*
 * Provides typed references to the views of the dialog_custom layout: a card with title, message
 * and action text, a confirm button, and left and right icons. The class is abstract. inflate
 * passes the layout id to ViewDataBinding.inflateInternal, which returns the concrete subclass,
 * and that subclass's constructor sets these fields once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;

public abstract class DialogCustomBinding extends ViewDataBinding {
  public final TextView titleText;

  public final MaterialButton confirmButton;

  public final CardView dialogCard;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final TextView messageText;

  public final TextView actionText;

  /**
   * The first three arguments go to ViewDataBinding, and each view argument is stored in its
   * same-named final field. Argument order must match the concrete subclass's call.
   */
  public DialogCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, MaterialButton confirmButton, CardView dialogCard, ImageView leftIcon,
      ImageView rightIcon, TextView messageText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.confirmButton = confirmButton;
    this.dialogCard = dialogCard;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.messageText = messageText;
    this.actionText = actionText;
  }

  public static DialogCustomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Supplies DataBindingUtil's default component, which may be null, and delegates to the
    // four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // The cast holds because dialog_custom is bound to this class. attachToParent decides whether
    // the inflated root is added to parent.
    return (DialogCustomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom, parent, attachToParent, bindingComponent);
  }
}
