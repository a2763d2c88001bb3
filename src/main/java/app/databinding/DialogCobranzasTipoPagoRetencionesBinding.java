/*
 * Holds typed references to the views of a dialog with four text inputs, and inflates
 * R.layout.dialog_cobranzas_tipo_pago_retenciones through the data binding library. The static
 * inflate overloads are the entry point: the short one adds the default binding component and
 * calls the long one, which asks ViewDataBinding.inflateInternal for this layout's binding and
 * casts it. The constructor stores thirty-two views in final fields. After that, callers read
 * inputs and update labels through those fields directly, and the class shares no state beyond
 * these view references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract, so instances come from inflate rather than from new; every field is marked non-null
 * and assigned exactly once.
 */
public abstract class DialogCobranzasTipoPagoRetencionesBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final CardView cardContainer;
    /**
     * Declared as a plain View, so only View methods such as setVisibility are available without a
     * cast.
     */
    @NonNull
    public final View divider;
    /**
     * The inputs are EditTexts, and getText() returns an Editable, so call toString() on it to
     * read the typed value as a String.
     */
    @NonNull
    public final EditText firstInput;
    @NonNull
    public final EditText secondInput;
    @NonNull
    public final EditText thirdInput;
    @NonNull
    public final EditText fourthInput;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final ImageView fourthIcon;
    @NonNull
    public final ImageView fifthIcon;
    /**
     * Children of these LinearLayouts carry LinearLayout.LayoutParams, while children of the
     * RelativeLayout panels below carry RelativeLayout.LayoutParams. Casting to the wrong subclass
     * when changing a child's layout throws ClassCastException.
     */
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final LinearLayout thirdRow;
    @NonNull
    public final LinearLayout fourthRow;
    @NonNull
    public final RelativeLayout firstPanel;
    @NonNull
    public final RelativeLayout secondPanel;
    @NonNull
    public final RelativeLayout thirdPanel;
    @NonNull
    public final RelativeLayout fourthPanel;
    /**
     * Eleven TextViews run from firstLabel to summaryLabel. Like every field here they are views,
     * so setText and any other change to them must run on the main thread.
     */
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final TextView fourthLabel;
    @NonNull
    public final TextView fifthLabel;
    @NonNull
    public final TextView sixthLabel;
    @NonNull
    public final TextView seventhLabel;
    @NonNull
    public final TextView eighthLabel;
    @NonNull
    public final TextView ninthLabel;
    @NonNull
    public final TextView footerLabel;
    @NonNull
    public final TextView summaryLabel;

    /**
     * The thirty-two view arguments follow the field order exactly. Many share a type, so swapping
     * two of them, for example firstInput and secondInput, still compiles but binds each field to
     * the other's view.
     */
    public DialogCobranzasTipoPagoRetencionesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                        TextView titleText,
                                                        MaterialButton confirmButton,
                                                        CardView cardContainer,
                                                        View divider,
                                                        EditText firstInput,
                                                        EditText secondInput,
                                                        EditText thirdInput,
                                                        EditText fourthInput,
                                                        ImageView firstIcon,
                                                        ImageView secondIcon,
                                                        ImageView thirdIcon,
                                                        ImageView fourthIcon,
                                                        ImageView fifthIcon,
                                                        LinearLayout firstRow,
                                                        LinearLayout secondRow,
                                                        LinearLayout thirdRow,
                                                        LinearLayout fourthRow,
                                                        RelativeLayout firstPanel,
                                                        RelativeLayout secondPanel,
                                                        RelativeLayout thirdPanel,
                                                        RelativeLayout fourthPanel,
                                                        TextView firstLabel,
                                                        TextView secondLabel,
                                                        TextView thirdLabel,
                                                        TextView fourthLabel,
                                                        TextView fifthLabel,
                                                        TextView sixthLabel,
                                                        TextView seventhLabel,
                                                        TextView eighthLabel,
                                                        TextView ninthLabel,
                                                        TextView footerLabel,
                                                        TextView summaryLabel) {
        // Hands the binding component, the root view and the count of observed local fields to
        // ViewDataBinding before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.cardContainer = cardContainer;
        this.divider = divider;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.fourthPanel = fourthPanel;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.ninthLabel = ninthLabel;
        this.footerLabel = footerLabel;
        this.summaryLabel = summaryLabel;
    }

    /**
     * Inflates with DataBindingUtil.getDefaultComponent() as the binding component.
     */
    public static DialogCobranzasTipoPagoRetencionesBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root,
                                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root may be null when attachToRoot is false, and then the inflated view gets no layout
     * parameters from a parent. If the layout's binding is another type, the cast throws
     * ClassCastException.
     */
    @Deprecated
    public static DialogCobranzasTipoPagoRetencionesBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root,
                                                                    boolean attachToRoot,
                                                                    @Nullable Object bindingComponent) {
        return (DialogCobranzasTipoPagoRetencionesBinding) ViewDataBinding.inflateInternal(inflater,
                com.fenmelor.masuno.R.layout.dialog_cobranzas_tipo_pago_retenciones, root, attachToRoot, bindingComponent);
    }
}
