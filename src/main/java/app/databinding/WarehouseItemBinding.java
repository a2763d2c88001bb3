/*
 * Binds a ConstraintLayout-rooted row of two TextViews and two MaterialButtons. mapBindings fills
 * a five-slot array, and every slot, root included, goes to the ClientWarehouseRowBinding
 * superclass. The only state kept here is the dirty flag, set to 1 on construction and cleared by
 * executeBindings. No variable or observed field is read.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class WarehouseItemBinding extends ClientWarehouseRowBinding{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvWarehouseName, 1);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvLogisticCode, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.editWarehouseButton, 3);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.deleteWarehouseButton, 4);
    }
    /**
     * There is no mboundView0 field in this class, because the root slot is passed to the
     * superclass.
     */
    public long mDirtyFlags = -1L;
    
    public WarehouseItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public WarehouseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order is the delete button (slot 4), the edit button (slot 3), the root
        // (slot 0), then slots 2 and 1, which is the reverse of the table order for the two text
        // views.
        super(bindingComponent, root,0, (MaterialButton) bindings[4], (MaterialButton) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        // The plain tag is cleared through the inherited rootLayout field before setRootTag ties
        // root to this binding.
        this.rootLayout.setTag((Object) null);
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
        // Any id counts as set even though the value is dropped, so no variable ever reaches the
        // row's views.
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
