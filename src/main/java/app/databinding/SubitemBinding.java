/*
 * Connects a subitem layout to GarneTorTargetCampainSubitemBinding. Three view ids get slots 1 to
 * 3 from mapBindings. The constructor passes the item LinearLayout and two text views to the
 * parent and keeps the slot 0 ConstraintLayout root itself. Nothing is bound to variables, so
 * executeBindings only clears the flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SubitemBinding extends GarneTorTargetCampainSubitemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_name_subitem, 1);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_points_title, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.layout_items, 3);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SubitemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 4 is the root slot plus the three ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SubitemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The LinearLayout in slot 3 comes first, matching the parent's parameter order, then the
        // text views from slots 1 and 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 1 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
