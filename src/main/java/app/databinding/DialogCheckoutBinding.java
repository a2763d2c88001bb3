/*
 * Gives callers typed, final references to the seven views of the checkout dialog, and inflates
 * R.layout.dialog_checkout through the data binding library. Code gets an instance only through
 * inflate, which has ViewDataBinding.inflateInternal build the concrete binding for that layout
 * and then casts it to this type. The constructor fixes each field to one view, and that view
 * stays the same for the binding's lifetime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogCheckoutBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CardView contentCard;
    @NonNull
    public final ImageView leadingIcon;
    @NonNull
    public final ImageView trailingIcon;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final TextView footerText;

    /**
     * Receives views already found in the inflated tree. The three leading arguments go unchanged
     * to ViewDataBinding, and each field is final, so this is the only place it can be set.
     */
    public DialogCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    MaterialButton confirmButton,
                                    TextView titleText,
                                    CardView contentCard,
                                    ImageView leadingIcon,
                                    ImageView trailingIcon,
                                    TextView bodyText,
                                    TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.contentCard = contentCard;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent() as the binding component, so callers need not
     * supply one.
     */
    public static DialogCheckoutBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters. If the layout's binding is not this type, the cast throws
     * ClassCastException.
     */
    @Deprecated
    public static DialogCheckoutBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot,
                                                @Nullable Object bindingComponent) {
        return (DialogCheckoutBinding) ViewDataBinding.inflateInternal(inflater,
                com.fenmelor.masuno.R.layout.dialog_checkout, root, attachToRoot, bindingComponent);
    }
}
