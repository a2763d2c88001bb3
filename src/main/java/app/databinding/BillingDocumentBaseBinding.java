package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

/** Binding for layout/fragment_billing_document_detail: the views with ids, in the order BillingDocumentDetailBinding passes them. */
public abstract class BillingDocumentBaseBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView cardViewBillingDocumentHeader;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBlueBar;
    public final androidx.recyclerview.widget.RecyclerView rvBillingDocumentItems;
    public final android.widget.TextView tvBillingDocumentCreatedDateLabel;
    public final android.widget.TextView tvBillingDocumentCreatedDateValue;
    public final android.widget.TextView tvBillingDocumentDiscountsLabel;
    public final android.widget.TextView tvBillingDocumentDiscountsValue;
    public final android.widget.TextView tvBillingDocumentDueDateLabel;
    public final android.widget.TextView tvBillingDocumentDueDateValue;
    public final android.widget.TextView tvBillingDocumentIssuedDateLabel;
    public final android.widget.TextView tvBillingDocumentIssuedDateValue;
    public final android.widget.TextView tvBillingDocumentTaxesLabel;
    public final android.widget.TextView tvBillingDocumentTaxesValue;
    public final android.widget.TextView tvBillingDocumentTotalLabel;
    public final android.widget.TextView tvBillingDocumentTotalValue;

    /**
     * Each parameter is stored in the field of the same name. A subclass passes its bindings slots
     * in this order, so swapping two TextView arguments compiles and casts without error but wires
     * the wrong view.
     */
    protected BillingDocumentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.cardview.widget.CardView cardViewBillingDocumentHeader,
            androidx.constraintlayout.widget.ConstraintLayout layoutBlueBar,
            androidx.recyclerview.widget.RecyclerView rvBillingDocumentItems,
            android.widget.TextView tvBillingDocumentCreatedDateLabel,
            android.widget.TextView tvBillingDocumentCreatedDateValue,
            android.widget.TextView tvBillingDocumentDiscountsLabel,
            android.widget.TextView tvBillingDocumentDiscountsValue,
            android.widget.TextView tvBillingDocumentDueDateLabel,
            android.widget.TextView tvBillingDocumentDueDateValue,
            android.widget.TextView tvBillingDocumentIssuedDateLabel,
            android.widget.TextView tvBillingDocumentIssuedDateValue,
            android.widget.TextView tvBillingDocumentTaxesLabel,
            android.widget.TextView tvBillingDocumentTaxesValue,
            android.widget.TextView tvBillingDocumentTotalLabel,
            android.widget.TextView tvBillingDocumentTotalValue) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewBillingDocumentHeader = cardViewBillingDocumentHeader;
        this.layoutBlueBar = layoutBlueBar;
        this.rvBillingDocumentItems = rvBillingDocumentItems;
        this.tvBillingDocumentCreatedDateLabel = tvBillingDocumentCreatedDateLabel;
        this.tvBillingDocumentCreatedDateValue = tvBillingDocumentCreatedDateValue;
        this.tvBillingDocumentDiscountsLabel = tvBillingDocumentDiscountsLabel;
        this.tvBillingDocumentDiscountsValue = tvBillingDocumentDiscountsValue;
        this.tvBillingDocumentDueDateLabel = tvBillingDocumentDueDateLabel;
        this.tvBillingDocumentDueDateValue = tvBillingDocumentDueDateValue;
        this.tvBillingDocumentIssuedDateLabel = tvBillingDocumentIssuedDateLabel;
        this.tvBillingDocumentIssuedDateValue = tvBillingDocumentIssuedDateValue;
        this.tvBillingDocumentTaxesLabel = tvBillingDocumentTaxesLabel;
        this.tvBillingDocumentTaxesValue = tvBillingDocumentTaxesValue;
        this.tvBillingDocumentTotalLabel = tvBillingDocumentTotalLabel;
        this.tvBillingDocumentTotalValue = tvBillingDocumentTotalValue;
    }

    /**
     * Uses the component set as default through DataBindingUtil, which is null when none was set.
     */
    public static BillingDocumentBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The plain overload delegates here with the default component.
     */
    @Deprecated
    public static BillingDocumentBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates fragment_billing_document_detail. The result is typed as this class, so the
        // binding generated for that layout must extend it. With attachToRoot false, root only
        // supplies layout params.
        return ViewDataBinding.<BillingDocumentBaseBinding>inflateInternal(inflater, R.layout.fragment_billing_document_detail, root, attachToRoot, component);
    }
}
