/*
 * Binds an order status layout that has no binding expressions. mapBindings fills a fourteen-slot
 * array with the root and thirteen tagged views, and the constructor passes them by position to
 * the superclass. After tagging the root, the constructor calls invalidateAll, which sets
 * mDirtyFlags and requests a rebind. executeBindings only clears the flag, so the views keep
 * whatever values other code sets. The three flag methods share mDirtyFlags under the object's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public class OrderStatusBinding extends OperacionesV2Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 13 index the bindings array. Slot 0 is the root, so the size passed to
     * mapBindings is 14.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconDateHistorico, 1);
        sViewsWithIds.put(R.id.barraEstadoOperacion, 2);
        sViewsWithIds.put(R.id.tvTopText, 3);
        sViewsWithIds.put(R.id.tvBottonText, 4);
        sViewsWithIds.put(R.id.tvText_R, 5);
        sViewsWithIds.put(R.id.tvOriginOrderIdField, 6);
        sViewsWithIds.put(R.id.tvOriginOrderIdValue, 7);
        sViewsWithIds.put(R.id.ivIconCheckEnvioPedido, 8);
        sViewsWithIds.put(R.id.ivIconDownloadPed360, 9);
        sViewsWithIds.put(R.id.ivIconPendingToReview, 10);
        sViewsWithIds.put(R.id.icon_ped360_editable, 11);
        sViewsWithIds.put(R.id.tv_erp_state, 12);
        sViewsWithIds.put(R.id.imgWarning, 13);
    }

    /**
     * Goes from -1 at construction, to 1 after invalidateAll, to 0 after executeBindings.
     * hasPendingBindings is true for any nonzero value.
     */
    public long mDirtyFlags = -1L;

    public OrderStatusBinding(DataBindingComponent bindingComponent, View root) {
        // 14 has to stay one above the highest slot in sViewsWithIds, or a new slot would fall
        // outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public OrderStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 goes to the superclass as one of its ConstraintLayout arguments
        // instead of being kept in a field of this class.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[11]
                , (ImageView) bindings[13]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[12]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        // container is inherited. Its tag is cleared before setRootTag stores this binding on the
        // root view for DataBindingUtil.getBinding.
        this.container.setTag(null);
        setRootTag(root);
        // invalidate flag to request a rebind for the first time
        invalidateAll();
    }

    // Reports whether a rebind is still pending.
    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as invalidateAll and executeBindings, since a write to a plain long
        // field is not guaranteed to be atomic without it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called after leaving the lock, so scheduling the rebind does not hold this object's
        // monitor.
        requestRebind();
    }

    // Clears the dirty flags; this layout has no expressions to bind.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // No observable fields are bound.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }
}
