/*
 * Binds a layout with a ConstraintLayout root and a single RecyclerView to RewardsActiveBinding.
 * It uses a two-slot array from mapBindings, with the root at 0. No variables or observable fields
 * are bound, so the lifecycle methods just set, test and clear the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;

public class RewardsActiveBindingImpl extends RewardsActiveBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_items, 1);
    }

    // non-zero while bindings are pending; -1 until the first invalidateAll()
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout root;

    public RewardsActiveBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public RewardsActiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.root = (ConstraintLayout) bindings[0];
        // Clearing the tag and then calling setRootTag leaves the root holding this binding.
        this.root.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This class sets bit 0x2 rather than 0x1. hasPendingBindings only tests for non-zero
            // and executeBindings resets to 0, so either bit gives the same result.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as set and nothing is kept, so a variable given here changes no
        // view.
        boolean variableSet = true;
            return variableSet;
    }
}
