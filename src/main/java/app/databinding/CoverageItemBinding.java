/*
 * Connects a coverage item layout to the view fields of FocoCoberturaHeaderBinding. Eleven view
 * ids get slots 1 to 11 in the array filled by ViewDataBinding.mapBindings. The constructor hands
 * those views to the parent and keeps the slot 0 root in its own field. Nothing is bound to
 * variables: setVariable stores nothing and onFieldChange reports no change, so the dirty flag set
 * by invalidateAll only lasts until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CoverageItemBinding extends FocoCoberturaHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array, so the 12 passed to mapBindings is the
        // highest slot, 11, plus the root.
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_cobertura_subname, 1);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.img_objetivo, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.constraint_layout_data, 3);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.progress_cobertura_mensual, 4);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_cobertura_status, 5);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_cobertura_current_progress, 6);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_cobertura_name, 7);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.divider_footer, 8);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_detail, 9);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_detail_groups_text, 10);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_detail_description_text, 11);
    }
    /**
     * Holds the root ConstraintLayout from slot 0; it is kept here because the parent constructor
     * takes no slot 0 view.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CoverageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CoverageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the parent's order, not slot order: the status button in slot 5 comes
        // first and the data layout in slot 3 second.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 right after the field initializer filled it with all ones, then
        // asks for a rebind.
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
            // Any non-zero value keeps hasPendingBindings true until executeBindings resets it to
            // 0.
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
