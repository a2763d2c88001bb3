/*
 * Binds the row_reason_not_buying layout, whose CardView root holds a reason panel, a colours
 * panel, a state layout and a reason text. These views go to RowReasonNotBuyingBinding. The
 * two-argument constructor lets mapBindings fill a five-slot array. The array constructor casts
 * the slots in the parent's order and marks the binding dirty. No variables or observed fields are
 * bound, so the binding only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public class OperationReasonBinding extends RowReasonNotBuyingBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final CardView cardRoot;

    /**
     * Reset to 1 by the constructor's invalidateAll and to 0 by executeBindings. Any non-zero
     * value makes hasPendingBindings return true.
     */
    public long dirtyFlags = -1L;

    // View id -> index in the bindings array
    static {
        // Slot 0 belongs to the root card, so these ids take slots 1 to 4, matching the array size
        // of 5 below.
        viewIdMap.put(R.id.panelOperationReasonNotBuying, 1);
        viewIdMap.put(R.id.panelOperationColors, 2);
        viewIdMap.put(R.id.layEstadosAcciones2, 3);
        viewIdMap.put(R.id.tvReasonNotBuying, 4);
    }

    public OperationReasonBinding(DataBindingComponent component, View root) {
        this(
                component,
                root,
                ViewDataBinding.mapBindings(component, root, 5, includes, viewIdMap)
        );
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is evaluated, so the flag is simply cleared.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules executeBindings through the library once the flag has been raised.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int field) {
        return false;
    }

    public OperationReasonBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The parent receives the slots in the order 3, 2, 1, 4: state layout, colours panel,
        // reason panel, then text.
        super(component, root, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[2], (ConstraintLayout) bindings[1], (TextView) bindings[4]);
        this.cardRoot = (CardView) bindings[0];
        // Clears the root's layout tag after mapping and then stores this binding on the root
        // view.
        cardRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
