/*
 * Declares the abstract base binding for R.layout.dialog_cobranzas_tipo_pago_transferencia, a card
 * dialog with a header, four input rows, icons, labels, a progress bar and a confirm button. A
 * concrete subclass passes in the 22 views it finds, and the constructor stores each one in a
 * public final field. The static inflate calls fetch DataBindingUtil's default component and pass
 * it to ViewDataBinding.inflateInternal. That call inflates the layout and returns the binding
 * created for it, cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;

public abstract class TransferPaymentDialogBinding extends ViewDataBinding {

    /**
     * All 22 view fields are final and are set once in the constructor. Callers reach the dialog's
     * views through them and not by looking them up by id.
     */
    public final TextView textViewHeader;
    public final MaterialButton buttonConfirm;
    public final CardView cardContainer;
    public final EditText editAmount;
    public final EditText editReference;
    public final EditText editBank;
    public final EditText editDate;
    public final ImageView imageViewIcon1;
    public final ImageView imageViewIcon2;
    public final LinearLayout layoutAmount;
    public final LinearLayout layoutReference;
    public final LinearLayout layoutBank;
    public final LinearLayout layoutDate;
    public final RelativeLayout layoutHeader;
    public final ProgressBar progressBar;
    public final TextView textLabel1;
    public final TextView textLabel2;
    public final TextView textLabel3;
    public final TextView textLabel4;
    public final TextView textLabel5;
    public final TextView textLabel6;
    public final TextView textLabel7;

    /**
     * A subclass must pass the views in exactly this order. Each argument is assigned to the field
     * of the same name, and the constructor does no checks, so a null argument leaves its field
     * null.
     */
    public TransferPaymentDialogBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView textViewHeader,
            MaterialButton buttonConfirm,
            CardView cardContainer,
            EditText editAmount,
            EditText editReference,
            EditText editBank,
            EditText editDate,
            ImageView imageViewIcon1,
            ImageView imageViewIcon2,
            LinearLayout layoutAmount,
            LinearLayout layoutReference,
            LinearLayout layoutBank,
            LinearLayout layoutDate,
            RelativeLayout layoutHeader,
            ProgressBar progressBar,
            TextView textLabel1,
            TextView textLabel2,
            TextView textLabel3,
            TextView textLabel4,
            TextView textLabel5,
            TextView textLabel6,
            TextView textLabel7
    ) {
        // Passes the component, root and local field count to ViewDataBinding before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewHeader = textViewHeader;
        this.buttonConfirm = buttonConfirm;
        this.cardContainer = cardContainer;
        this.editAmount = editAmount;
        this.editReference = editReference;
        this.editBank = editBank;
        this.editDate = editDate;
        this.imageViewIcon1 = imageViewIcon1;
        this.imageViewIcon2 = imageViewIcon2;
        this.layoutAmount = layoutAmount;
        this.layoutReference = layoutReference;
        this.layoutBank = layoutBank;
        this.layoutDate = layoutDate;
        this.layoutHeader = layoutHeader;
        this.progressBar = progressBar;
        this.textLabel1 = textLabel1;
        this.textLabel2 = textLabel2;
        this.textLabel3 = textLabel3;
        this.textLabel4 = textLabel4;
        this.textLabel5 = textLabel5;
        this.textLabel6 = textLabel6;
        this.textLabel7 = textLabel7;
    }

    @Deprecated
    public static TransferPaymentDialogBinding inflateWithComponent(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object _bindingComponent
    ) {
        // The layout id is fixed here, so every binding made this way comes from the same dialog
        // layout; root and attachToRoot are passed through unchanged.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cobranzas_tipo_pago_transferencia, root, attachToRoot, _bindingComponent);
    }

    /**
     * The usual entry point: callers give only the inflater, parent and attach flag.
     */
    public static TransferPaymentDialogBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so the caller never has to supply one.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
