/*
 * Binds a shipping summary layout. The layout has a blue bar, a header card, label and value text
 * pairs for discounts, taxes, requested date, delivered date and total, and a RecyclerView of
 * items. The first constructor maps thirteen ids plus the root into fourteen slots. The second
 * constructor passes the children to the superclass and keeps the root ConstraintLayout locally,
 * then clears its tag and schedules a bind. Text values are not set here, since executeBindings
 * only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;

public class ShippingSummaryBinding extends FragmentShippingItemListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each label sits one slot before its value, for example discounts at 3 and 4 and total at 11
     * and 12. The list is last at slot 13.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutBlueBar, 1);
        sViewsWithIds.put(R.id.cardViewShippingHeader, 2);
        sViewsWithIds.put(R.id.tvShippingDiscountsLabel, 3);
        sViewsWithIds.put(R.id.tvShippingDiscountsValue, 4);
        sViewsWithIds.put(R.id.tvShippingTaxesLabel, 5);
        sViewsWithIds.put(R.id.tvShippingTaxesValue, 6);
        sViewsWithIds.put(R.id.tvShippingRequestedDateLabel, 7);
        sViewsWithIds.put(R.id.tvShippingRequestedDateValue, 8);
        sViewsWithIds.put(R.id.tvShippingDeliveredDateLabel, 9);
        sViewsWithIds.put(R.id.tvShippingDeliveredDateValue, 10);
        sViewsWithIds.put(R.id.tvShippingTotalLabel, 11);
        sViewsWithIds.put(R.id.tvShippingTotalValue, 12);
        sViewsWithIds.put(R.id.rvShippingItems, 13);
    }
    // views
    public final ConstraintLayout mboundView0;

    public ShippingSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root at 0 plus the thirteen children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ShippingSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order. The card, bar and list come first, then the
        // delivered-date pair (slots 9 and 10) ahead of the discounts pair (3 and 4), so a swapped
        // cast would attach a label to a value field.
        super(bindingComponent, root, 0
            , (CardView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        // The root is kept in this class rather than passed to the superclass, so it is typed as
        // ConstraintLayout here.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Leaves one bit set so a pending bind is reported until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. This includes the all-ones value that the field
            // initializer sets before the constructor body runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }
}
