/*
 * Typed view holder for the dialog_checkin_confirm layout: a header, accept and cancel buttons, a
 * card with a constraint layout, two icons and four text views. It declares no bound variables,
 * and the constructor only stores the views a subclass passes in. The static inflate methods are
 * the way to create it. The shorter one fills in DataBindingUtil's default component before
 * delegating to the deprecated four-argument form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class CheckinConfirmDialogBinding extends ViewDataBinding {

    public final MaterialButton acceptButton;
    public final MaterialButton cancelButton;
    public final TextView headerText;
    public final CardView dialogCard;
    public final ConstraintLayout contentLayout;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView referenceText;
    public final TextView statusText;

    /**
     * headerText comes first among the view parameters even though the buttons are declared first
     * as fields, so subclasses must follow this parameter order. Swapping the two MaterialButtons,
     * or any of the four trailing TextViews, would not cause a compile error.
     */
    public CheckinConfirmDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView headerText,
            MaterialButton acceptButton, MaterialButton cancelButton, CardView dialogCard,
            ConstraintLayout contentLayout, ImageView leftIcon, ImageView rightIcon, TextView amountText,
            TextView dateText, TextView referenceText, TextView statusText) {
        super(
                bindingComponent,
                root,
                localFieldCount
        );
        this.headerText = headerText;
        this.acceptButton = acceptButton;
        this.cancelButton = cancelButton;
        this.dialogCard = dialogCard;
        this.contentLayout = contentLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.amountText = amountText;
        this.dateText = dateText;
        this.referenceText = referenceText;
        this.statusText = statusText;
    }

    /**
     * Marked deprecated; the overload below reaches it with the default component filled in.
     */
    @Deprecated
    public static CheckinConfirmDialogBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
            boolean attachToParent, Object obj) {
        // The object returned for dialog_checkin_confirm is cast to this abstract type, so it must
        // be an instance of a subclass or the cast throws ClassCastException.
        return (CheckinConfirmDialogBinding) ViewDataBinding.inflateInternal(
                inflater,
                com.fenmelor.masuno.R.layout.dialog_checkin_confirm,
                viewGroup,
                attachToParent,
                obj
        );
    }

    public static CheckinConfirmDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToParent) {
        // viewGroup may be null when attachToParent is false; it is then only missing as a source
        // of layout parameters.
        return inflate(
                inflater,
                root,
                attachToParent,
                DataBindingUtil.getDefaultComponent()
        );
    }
}
