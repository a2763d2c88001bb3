/*
 * Declares the typed view fields for the dialog_cobranzas_tipo_pago_efectivo layout and the static
 * factories that inflate it. The constructor only stores the views handed in by a concrete
 * binding. The inflate methods delegate to ViewDataBinding.inflateInternal, which builds the
 * concrete binding registered for the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogCobranzasTipoPagoEfectivoBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.google.android.material.button.MaterialButton confirmButton;
    @NonNull
    public final androidx.cardview.widget.CardView cardContainer;
    @NonNull
    public final android.widget.EditText amountInput;
    @NonNull
    public final android.widget.ImageView closeIcon;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.TextView errorText;

    /**
     * Views arrive already cast, in the order this parameter list declares. The local field count
     * is passed straight to ViewDataBinding.
     */
    public DialogCobranzasTipoPagoEfectivoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , com.google.android.material.button.MaterialButton confirmButton
        , androidx.cardview.widget.CardView cardContainer
        , android.widget.EditText amountInput
        , android.widget.ImageView closeIcon
        , android.widget.TextView messageText
        , android.widget.TextView errorText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.cardContainer = cardContainer;
        this.amountInput = amountInput;
        this.closeIcon = closeIcon;
        this.messageText = messageText;
        this.errorText = errorText;
    }

    @NonNull
    public static  DialogCobranzasTipoPagoEfectivoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, boolean flag) {
        // Uses the process-wide default DataBindingComponent, which may be null.
        return inflate(layoutInflater, container, flag, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that accepts an explicit binding component; the three-argument inflate
     * calls it with the default.
     */
    @Deprecated
    @NonNull
    public static  DialogCobranzasTipoPagoEfectivoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, boolean flag, @Nullable Object bindingComponent
    ) {
        // flag goes where inflateInternal takes attachToParent. The cast relies on this layout
        // mapping to a subclass of this type.
        DialogCobranzasTipoPagoEfectivoBinding binding = ((DialogCobranzasTipoPagoEfectivoBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, com.fenmelor.masuno.R.layout.dialog_cobranzas_tipo_pago_efectivo, container, flag, bindingComponent));
        return binding;
    }
}
