/*
 * Concrete binding for a card that shows one shipping item: viewsWithIds gives each of 14 view ids
 * a slot, mapBindings fills a 15-slot array with slot 0 holding the root CardView, and the second
 * constructor casts the slots and passes them to the ShippingItemBinding constructor. No variables
 * or observable fields are bound, so dirtyFlags only records whether a rebind was requested;
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public class ShippingItemCardBinding extends ShippingItemBinding {
    /**
     * Null because no included layouts need bindings of their own.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots 1 to 14; slot 0 is left for the root.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Pending rebind bits, touched only under this binding's lock; 0 means nothing is pending.
     */
    public long dirtyFlags;
    public final CardView cardView;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        ShippingItemCardBinding.viewsWithIds.put(R.id.constrainCardShippingItem, 1);
        ShippingItemCardBinding.viewsWithIds.put(R.id.tvCardShippingItemArticleCode, 2);
        ShippingItemCardBinding.viewsWithIds.put(R.id.tvCardShippingItemArticleDescription, 3);
        ShippingItemCardBinding.viewsWithIds.put(R.id.layoutReasons, 4);
        ShippingItemCardBinding.viewsWithIds.put(R.id.tvCardShippingItemChangeReason, 5);
        ShippingItemCardBinding.viewsWithIds.put(R.id.tvCardShippingItemRejectedReason, 6);
        ShippingItemCardBinding.viewsWithIds.put(R.id.tvCardShippingItemQuantity, 7);
        ShippingItemCardBinding.viewsWithIds.put(R.id.tvCardShippingItemMultiplicationOperator, 8);
        ShippingItemCardBinding.viewsWithIds.put(R.id.tvCardShippingItemPrice, 9);
        ShippingItemCardBinding.viewsWithIds.put(R.id.tvCardShippingItemDiscount, 10);
        ShippingItemCardBinding.viewsWithIds.put(R.id.tvCardShippingItemFreeOfCharge, 11);
        ShippingItemCardBinding.viewsWithIds.put(R.id.tvCardShippingItemTotal, 12);
        ShippingItemCardBinding.viewsWithIds.put(R.id.tvCardShippingItemIconCombo, 13);
        ShippingItemCardBinding.viewsWithIds.put(R.id.tvCardShippingItemBillingDocumentCode, 14);
    }

    public ShippingItemCardBinding(DataBindingComponent dataBindingComponent, View root) {
        // 15 slots are the root plus the 14 ids in viewsWithIds; the count must grow with that
        // table.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 15, includedLayouts, viewsWithIds));
    }

    public ShippingItemCardBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 14
        // (tvCardShippingItemBillingDocumentCode) is the fifth argument and slot 5 the sixth; a
        // view of another type at a mapped id throws ClassCastException here.
        super(dataBindingComponent, root, 0, ((ConstraintLayout)bindings[1]), ((ConstraintLayout)bindings[4]), ((TextView)bindings[2]), ((TextView)bindings[3]), ((TextView)bindings[14]), ((TextView)bindings[5]), ((TextView)bindings[10]), ((TextView)bindings[11]), ((TextView)bindings[13]), ((TextView)bindings[8]), ((TextView)bindings[9]), ((TextView)bindings[7]), ((TextView)bindings[6]), ((TextView)bindings[12]));
        // -1 sets every bit; invalidateAll then narrows it to 0x1.
        this.dirtyFlags = -1L;
        this.cardView = ((CardView)bindings[0]);
        // Removes the layout tag used to find the root during mapping.
        this.cardView.setTag(null);
        // Records this binding on the root so it can be looked up from the view.
        this.setRootTag(root);
        // Leaves a rebind pending and scheduled once construction ends.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        // Called outside the lock so scheduling never holds this binding's monitor.
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
