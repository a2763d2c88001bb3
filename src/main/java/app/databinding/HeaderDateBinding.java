/*
 * Binds a layout whose root ConstraintLayout holds one mapped TextView. mapBindings fills a
 * two-slot array: slot 1 goes to the HeaderDividerBinding superclass and slot 0 stays here. The
 * dirty flag is the only state. invalidateAll raises it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports it; no variable or observed field is involved.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HeaderDateBinding extends HeaderDividerBinding{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // header_date takes slot 1 because slot 0 is reserved for the root view.
        sViewsWithIds.put(com.fenmelor.masuno.R.id.header_date, 1);
    }
    /**
     * Only zero versus nonzero matters. After the constructor's invalidateAll it is 1, so
     * hasPendingBindings returns true until executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    
    public HeaderDateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public HeaderDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,0, (TextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the plain tag on the root once mapping is done; setRootTag then links root to
        // this binding.
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

}
