/*
 * Connects an order row layout to OrderDetailSubitemBinding. Six view ids, including two
 * guidelines, get slots 1 to 6 of the array from mapBindings. The constructor passes them,
 * together with the slot 0 root, to the parent. No variable or observable is bound, so
 * executeBindings only clears the dirty flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class OrderItemBinding extends OrderDetailSubitemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvOrderNumber, 1);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.guideline_1, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tv_operation_type, 3);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvDateOrder, 4);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.guideline_2, 5);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tv_subtotal, 6);
    }

    public OrderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 7 is the root plus six ids; the guidelines need slots because the parent takes them as
        // fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public OrderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: both guidelines (slots 2 and 5) come first, then
        // the root, then the four text views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the layout tag on itemLayout before setRootTag tags root with this binding.
        this.itemLayout.setTag(null);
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
            // Any non-zero flag makes hasPendingBindings return true.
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
