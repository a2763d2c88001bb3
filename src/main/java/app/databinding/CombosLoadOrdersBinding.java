/*
 * Binds a layout that holds a card view and a recycler view inside a constraint layout root to
 * FragmentComboListLoadOrdersBinding, with no data variables. The constructor fills the views from
 * a three-slot array, keeps the root, attaches this binding to it and marks it dirty. Rebinding
 * only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CombosLoadOrdersBinding extends FragmentComboListLoadOrdersBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The card takes slot 1 and the recycler view takes slot 2; the root is always slot 0.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.fenmelor.masuno.R.id.cardViewCombosLoadOrders, 1);
        viewsWithIds.put(com.fenmelor.masuno.R.id.rvCombosLoadOrders, 2);

    }
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public CombosLoadOrdersBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots, one more than the highest mapped index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public CombosLoadOrdersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The field here is the root view from slot 0, not the View parameter of the same name.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Overwritten with 1 by invalidateAll before the constructor returns.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localizationId, Object observable, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because there are no variables to write into the views.
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that invalidateAll and executeBindings use to write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
