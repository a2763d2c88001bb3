package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

/** Binding for layout/row_shipping_item: the views with ids, in the order ShippingItemCardBinding passes them. */
public abstract class ShippingItemBinding extends ViewDataBinding {
    /**
     * Declared in alphabetical order of name, and the constructor takes them in the same order. A
     * view added to the layout goes in at its sorted place here, in the parameters, in the
     * assignments and in the subclass's call.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout constrainCardShippingItem;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutReasons;
    public final android.widget.TextView tvCardShippingItemArticleCode;
    public final android.widget.TextView tvCardShippingItemArticleDescription;
    public final android.widget.TextView tvCardShippingItemBillingDocumentCode;
    public final android.widget.TextView tvCardShippingItemChangeReason;
    public final android.widget.TextView tvCardShippingItemDiscount;
    public final android.widget.TextView tvCardShippingItemFreeOfCharge;
    public final android.widget.TextView tvCardShippingItemIconCombo;
    public final android.widget.TextView tvCardShippingItemMultiplicationOperator;
    public final android.widget.TextView tvCardShippingItemPrice;
    public final android.widget.TextView tvCardShippingItemQuantity;
    public final android.widget.TextView tvCardShippingItemRejectedReason;
    public final android.widget.TextView tvCardShippingItemTotal;

    /**
     * Parameters are positional and all but two are TextViews, so two swapped TextViews still
     * compile and each text lands in the other's view.
     */
    protected ShippingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout constrainCardShippingItem,
            androidx.constraintlayout.widget.ConstraintLayout layoutReasons,
            android.widget.TextView tvCardShippingItemArticleCode,
            android.widget.TextView tvCardShippingItemArticleDescription,
            android.widget.TextView tvCardShippingItemBillingDocumentCode,
            android.widget.TextView tvCardShippingItemChangeReason,
            android.widget.TextView tvCardShippingItemDiscount,
            android.widget.TextView tvCardShippingItemFreeOfCharge,
            android.widget.TextView tvCardShippingItemIconCombo,
            android.widget.TextView tvCardShippingItemMultiplicationOperator,
            android.widget.TextView tvCardShippingItemPrice,
            android.widget.TextView tvCardShippingItemQuantity,
            android.widget.TextView tvCardShippingItemRejectedReason,
            android.widget.TextView tvCardShippingItemTotal) {
        // _localFieldCount is the number of observable fields the subclass watches; the base class
        // sizes its listener table from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.constrainCardShippingItem = constrainCardShippingItem;
        this.layoutReasons = layoutReasons;
        this.tvCardShippingItemArticleCode = tvCardShippingItemArticleCode;
        this.tvCardShippingItemArticleDescription = tvCardShippingItemArticleDescription;
        this.tvCardShippingItemBillingDocumentCode = tvCardShippingItemBillingDocumentCode;
        this.tvCardShippingItemChangeReason = tvCardShippingItemChangeReason;
        this.tvCardShippingItemDiscount = tvCardShippingItemDiscount;
        this.tvCardShippingItemFreeOfCharge = tvCardShippingItemFreeOfCharge;
        this.tvCardShippingItemIconCombo = tvCardShippingItemIconCombo;
        this.tvCardShippingItemMultiplicationOperator = tvCardShippingItemMultiplicationOperator;
        this.tvCardShippingItemPrice = tvCardShippingItemPrice;
        this.tvCardShippingItemQuantity = tvCardShippingItemQuantity;
        this.tvCardShippingItemRejectedReason = tvCardShippingItemRejectedReason;
        this.tvCardShippingItemTotal = tvCardShippingItemTotal;
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless the app set one with
     * setDefaultComponent.
     */
    public static ShippingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShippingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated row
        // is added to root.
        return ViewDataBinding.<ShippingItemBinding>inflateInternal(inflater, R.layout.row_shipping_item, root, attachToRoot, component);
    }
}
