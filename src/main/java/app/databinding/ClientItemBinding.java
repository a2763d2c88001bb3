/*
 * Connects a client row layout to the view fields of IconsHeaderBinding. The static table gives
 * eight view ids their slots 1 to 8 in the array that ViewDataBinding.mapBindings fills, and slot
 * 0 holds the root. The three-argument constructor passes those slots to the parent in the
 * parent's parameter order. No variable is stored and no observable is watched, so mDirtyFlags
 * only records that a rebind was requested, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ClientItemBinding extends IconsHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Values are slot indexes, so the 9 passed to mapBindings must stay one above the highest
        // index or the last view has no slot.
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_client_item_name, 1);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_client_item_fantasy, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_client_item_address, 3);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.layout_icons, 4);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_type4, 5);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_type3, 6);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_type2, 7);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_type1, 8);
    }

    public ClientItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ClientItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, not slot order: the four buttons come
        // first as slots 8 down to 5, and slot 0, the root, is passed as the ConstraintLayout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs as soon as super returns, so the flags read all ones
        // until this call sets them to 1 and requests a rebind.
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
