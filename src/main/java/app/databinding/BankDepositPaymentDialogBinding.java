/*
 * Holds typed references to the views of the dialog_cobranzas_tipo_pago_deposito_bancario layout,
 * so callers reach the form inputs, labels, progress bar and save button as fields instead of
 * looking them up. The class is abstract, so it is only instantiated through a subclass whose
 * constructor passes those views in. Each view is stored in a final field and never changes.
 * Callers get an instance from the three-argument inflate, which adds DataBindingUtil's default
 * component and delegates to the four-argument form, where ViewDataBinding.inflateInternal
 * inflates the layout and builds the binding.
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

import com.google.android.material.button.MaterialButton;

public abstract class BankDepositPaymentDialogBinding extends ViewDataBinding {

    public final EditText accountNumberInput;
    public final EditText amountInput;
    public final ImageView attachIcon;
    public final LinearLayout bankFieldsLayout;
    public final TextView bankLabel;
    public final TextView accountLabel;
    public final TextView amountLabel;
    public final ProgressBar progressBar;
    public final MaterialButton saveButton;
    public final CardView formCard;
    public final LinearLayout depositLayout;
    public final TextView dateLabel;
    public final LinearLayout paymentLayout;
    public final RelativeLayout rootLayout;
    public final TextView noteLabel;
    public final TextView titleText;
    public final TextView holderLabel;
    public final EditText holderInput;
    public final ImageView infoIcon;

    /**
     * Each view is assigned to the field with the same name, but the parameter order differs from
     * the field declaration order. A subclass must follow this parameter order. Many arguments
     * share a type, such as the seven TextViews, so a swap would still compile but bind the wrong
     * view to a field.
     */
    public BankDepositPaymentDialogBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleText, MaterialButton saveButton, CardView formCard, EditText accountNumberInput,
            EditText holderInput, EditText amountInput, ImageView attachIcon, ImageView infoIcon,
            LinearLayout bankFieldsLayout, LinearLayout depositLayout, LinearLayout paymentLayout,
            RelativeLayout rootLayout, ProgressBar progressBar, TextView bankLabel, TextView accountLabel,
            TextView holderLabel, TextView amountLabel, TextView dateLabel, TextView noteLabel) {
        // localFieldCount tells ViewDataBinding how many observable fields it has to track for
        // this binding.
        super(bindingComponent, root, localFieldCount);

        this.titleText = titleText;
        this.saveButton = saveButton;
        this.formCard = formCard;
        this.accountNumberInput = accountNumberInput;
        this.holderInput = holderInput;
        this.amountInput = amountInput;
        this.attachIcon = attachIcon;
        this.infoIcon = infoIcon;
        this.bankFieldsLayout = bankFieldsLayout;
        this.depositLayout = depositLayout;
        this.paymentLayout = paymentLayout;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.bankLabel = bankLabel;
        this.accountLabel = accountLabel;
        this.holderLabel = holderLabel;
        this.amountLabel = amountLabel;
        this.dateLabel = dateLabel;
        this.noteLabel = noteLabel;
    }

    @Deprecated
    public static BankDepositPaymentDialogBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
            boolean attachToParent, Object obj) {
        // attachToParent has LayoutInflater's meaning: when true the inflated layout is added to
        // viewGroup, and when false viewGroup only supplies layout parameters.
        return (BankDepositPaymentDialogBinding) ViewDataBinding.inflateInternal(
                inflater,
                com.fenmelor.masuno.R.layout.dialog_cobranzas_tipo_pago_deposito_bancario,
                viewGroup,
                attachToParent,
                obj
        );
    }

    /**
     * Usual entry point; it passes whatever component DataBindingUtil currently holds as its
     * default, which may be null.
     */
    public static BankDepositPaymentDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToParent) {
        return inflate(
                inflater,
                root,
                attachToParent,
                DataBindingUtil.getDefaultComponent()
        );
    }
}
