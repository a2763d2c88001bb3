/*
 * Abstract data binding that holds five dialog views: accept and cancel buttons, a title, an icon
 * and an actions layout. A concrete subclass passes them in and they are kept in public final
 * fields. The class declares no inflate method of its own, so instances come only through a
 * subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogActionsBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final Button acceptButton;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout actionsLayout;

    public DialogActionsBinding(@Nullable Object bindingComponent, @NonNull View root,
                                 int localFieldCount, @NonNull Button acceptButton,
                                 @NonNull Button cancelButton, @NonNull TextView titleText,
                                 @NonNull ImageView iconImage, @NonNull LinearLayout actionsLayout) {
        // Hands the component, root and observed-field count to ViewDataBinding before the views
        // are stored.
        super(bindingComponent, root, localFieldCount);
        this.acceptButton = acceptButton;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.actionsLayout = actionsLayout;
    }
}
