/*
 * Binds a layout whose ConstraintLayout root holds a single RecyclerView, recycler_view_items.
 * That view is mapped to slot 1 and passed to the parent binding, and slot 0 is the root. Its only
 * state is a dirty flag that construction sets and executeBindings clears, with no view updates in
 * between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class RecyclerItemsBinding extends GarneTorTargetBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at -1; invalidateAll sets it to 2 rather than 1, but the code only ever checks zero
     * against nonzero.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenmelor.masuno.R.id.recycler_view_items, 1);
    }

    public RecyclerItemsBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // An array size of 2 holds the root plus the one id-mapped view.
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public RecyclerItemsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared before setRootTag so that the root holds this binding.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables are bound, so a binding pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Any nonzero value means pending, because hasPendingBindings only compares the flag
            // with 0.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing triggers a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as set without storing it.
        boolean variableSet = true;
            return variableSet;
    }
}
