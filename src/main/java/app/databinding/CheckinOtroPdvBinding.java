/*
 * Abstract holder for the views of the dialog_checkin_otro_pdv layout, exposed as public final
 * fields that are set once in the constructor. inflate forwards to inflateWithComponent, where the
 * library's inflateInternal inflates the layout and returns the binding created for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;

public abstract class CheckinOtroPdvBinding extends ViewDataBinding {
    public final MaterialButton confirmButton;
    public final TextView messageText;
    public final CardView cardView;
    public final ImageView closeIcon;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView amountText;

    /**
     * Each argument is stored as given. A subclass supplies them from its mapped view array, so
     * its casts must follow this parameter order.
     */
    public CheckinOtroPdvBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton confirmButton, TextView messageText, CardView cardView, ImageView closeIcon,
            ImageView iconImage, TextView titleText, TextView amountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.messageText = messageText;
        this.cardView = cardView;
        this.closeIcon = closeIcon;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.amountText = amountText;
    }

    public static CheckinOtroPdvBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the DataBindingUtil.getDefaultComponent() component for inflation.
        Object bindingComponent = DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static CheckinOtroPdvBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot follows LayoutInflater rules: when true, the inflated view is added to
        // root, and when false, root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_checkin_otro_pdv, root, attachToRoot, bindingComponent);
    }
}
