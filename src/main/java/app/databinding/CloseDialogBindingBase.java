/*
 * Holds the view references of the dialog_custom_success layout and inflates it through
 * ViewDataBinding.inflateInternal, which creates the concrete binding and passes the located views
 * to the constructor for storage in final fields.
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

public abstract class CloseDialogBindingBase extends ViewDataBinding {

    public final TextView messageText;

    public final MaterialButton acceptButton;

    public final CardView cardView;

    public final ImageView iconImage;

    public final ImageView closeImage;

    public final TextView titleText;

    /**
     * Keeps the six views in the order the concrete subclass supplies them; _localFieldCount is
     * handed to ViewDataBinding to size observable-field tracking.
     */
    public CloseDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        TextView messageText, MaterialButton acceptButton, CardView cardView, ImageView iconImage,
        ImageView closeImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.acceptButton = acceptButton;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.closeImage = closeImage;
        this.titleText = titleText;
    }

    public static CloseDialogBindingBase inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // This only forwards to the four-argument overload with DataBindingUtil.getDefaultComponent() as the
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates dialog_custom_success and attaches it to root only when attachToRoot is true. The
     * cast throws ClassCastException if the binding built for that layout does not extend this
     * class.
     */
    @Deprecated
    public static CloseDialogBindingBase inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return (CloseDialogBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom_success, root, attachToRoot, component);
    }
}
