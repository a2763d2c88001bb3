/*
 * Binds the views of an inflated layout into AvanceCoberturaHeaderBinding and tracks rebind state
 * in a dirty-flag word. The short constructor has mapBindings fill a nine-slot array, and the long
 * constructor casts each slot into the superclass's parameter order. The root, bindings[0], goes
 * to the superclass as a ConstraintLayout and is read back as rootLayout. No expression is bound,
 * so executeBindings only clears the flags set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public class CoberturaBindingImpl extends AvanceCoberturaHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root, so the eight mapped ids take slots 1 to 8.
        sViewsWithIds.put(R.id.img_objetivo, 1);
        sViewsWithIds.put(R.id.txt_cobertura_name, 2);
        sViewsWithIds.put(R.id.txt_cobertura_current_progress, 3);
        sViewsWithIds.put(R.id.barrier, 4);
        sViewsWithIds.put(R.id.txt_cobertura_current_progress_info, 5);
        sViewsWithIds.put(R.id.btn_cobertura_status, 6);
        sViewsWithIds.put(R.id.progress_cobertura_mensual, 7);
        sViewsWithIds.put(R.id.divider_footer, 8);
    }

    public CoberturaBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 9 is the array length: the root plus eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CoberturaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters. The barrier from slot 4 comes first,
        // and the root from slot 0 comes fifth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.view.View) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // rootLayout was filled by the superclass constructor from bindings[0], so it is already
        // set when its tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts dirty so that a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clears every flag without touching a view.
                mDirtyFlags = 0;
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
            // 0x1 is the only flag here, the one named in the mapping below.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        // No field is observed, so no change is reported.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing a value.
        boolean variableSet = true;
            return variableSet;
    }
}
