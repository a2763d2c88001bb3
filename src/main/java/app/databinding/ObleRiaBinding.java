/*
 * Binds a layout with a card, a RecyclerView, a RelativeLayout panel and two text views to typed
 * references; it declares no variables. mapBindings fills six slots, with the root
 * ConstraintLayout in slot 0 and the five ids of sViewIds in slots 1 to 5. The constructor passes
 * slots 1 to 5 to the superclass in that class's parameter order. invalidateAll sets mDirtyFlags
 * to 0x1 and executeBindings clears it without binding any expression.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;

public class ObleRiaBinding extends FragmentBillingDateListBinding {

    public static final ViewDataBinding.IncludedLayouts IdsIntentionallyKeptVerdes = null;
    public static final SparseIntArray sViewIds = new SparseIntArray();

    /**
     * Set to 0x1 by the constructor's invalidateAll, replacing the initial -1, and accessed only
     * under this object's lock.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    // Layout view ids mapped to their index in the bindings array
    static {
        sViewIds.put(R.id.panelTotals, 1);
        sViewIds.put(R.id.tvDateTotalCount, 2);
        sViewIds.put(R.id.tvDateTotal, 3);
        sViewIds.put(R.id.cardViewObleRia, 4);
        sViewIds.put(R.id.rvObleRiaDates, 5);
    }

    public ObleRiaBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids listed in sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, IdsIntentionallyKeptVerdes, sViewIds));
    }
    public ObleRiaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, not index order: cardViewObleRia (4) first, then
        // panelTotals (1), rvObleRiaDates (5), tvDateTotal (3) and tvDateTotalCount (2).
        super(bindingComponent, root, 0
            , (CardView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
                );
        // Slot 0 must be a ConstraintLayout, or the cast throws ClassCastException.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clearing the flags is the whole rebind; no view is updated here.
                mDirtyFlags = 0;
        }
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // hasPendingBindings only tests for nonzero, so this value reads as pending until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
