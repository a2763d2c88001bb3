/*
 * Finds eleven child views of a billing item card by id and keeps the CardView root as
 * mboundView0. mapBindings fills a twelve-slot array: slot 0 holds the root and slots 1 to 11 come
 * from sViewsWithIds. The second constructor passes those slots to the superclass in the
 * superclass's own order. No values are bound to data, so executeBindings only clears mDirtyFlags,
 * which invalidateAll sets and hasPendingBindings reads, all under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowBillingDocumentItemBinding extends BillingDocumentItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        // Slots 1 to 11 here plus slot 0 for the root give the size 12 passed to mapBindings, so
        // adding an id means raising that size as well.
        sViewsWithIds.put(com.fenmelor.masuno.R.id.constrainCardBillingDocumentItem, 1);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvCardBillingDocumentItemArticleCode, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvCardBillingDocumentItemArticleDescription, 3);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvCardBillingDocumentItemChangeReason, 4);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvCardBillingDocumentItemQuantity, 5);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvCardBillingDocumentItemMultiplicationOperator, 6);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvCardBillingDocumentItemPrice, 7);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvCardBillingDocumentItemDiscount, 8);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvCardBillingDocumentItemFreeOfCharge, 9);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvCardBillingDocumentItemTotal, 10);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvCardBillingDocumentItemIconCombo, 11);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public RowBillingDocumentItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public RowBillingDocumentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order differs from slot numbers: after slots 1 to 4 come bindings[8] and [9], then [11],
        // [6], [7] and [5], and finally [10]. Reordering these passes the wrong TextView to a
        // superclass parameter with no error, since all eleven after the first share the TextView
        // type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // The root CardView, cast from slot 0; a root of another type makes this cast throw
        // ClassCastException.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
