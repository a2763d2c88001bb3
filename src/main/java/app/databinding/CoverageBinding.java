/*
 * Binds a row layout that holds an image, a progress bar, a status button, a footer divider and
 * two text views. The constructors find these views in the inflated root and give them to the
 * superclass, which holds them as fields. The constructors then clear the root's tag, register the
 * binding on the root and schedule a first bind. The layout declares no variables or observable
 * fields, so executeBindings only resets the dirty flag and setVariable stores nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public class CoverageBinding extends RowFocoItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root ConstraintLayout, and the seven ids take slots 1 to 7. That is why
     * mapBindings is asked for 8 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_objetivo, 1);
        sViewsWithIds.put(R.id.constraint_layout_data, 2);
        sViewsWithIds.put(R.id.progress_cobertura_mensual, 3);
        sViewsWithIds.put(R.id.btn_cobertura_status, 4);
        sViewsWithIds.put(R.id.txt_cobertura_current_progress, 5);
        sViewsWithIds.put(R.id.txt_cobertura_name, 6);
        sViewsWithIds.put(R.id.divider_footer, 7);
    }
    // views
    public final ConstraintLayout mboundView0;

    public CoverageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CoverageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so bindings[4], the button, comes first. If
        // a view's type differs from its cast here, construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (View) bindings[7]
            , (ShapeableImageView) bindings[1]
            , (ProgressBar) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that let mapBindings place the root in slot 0, once the root has been
        // captured in mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks one pending bit; hasPendingBindings stays true until executeBindings resets
            // the flags to zero.
            mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id, including ids this layout does not declare, and keeps no value.
        boolean variableSet = true;
            return variableSet;
    }
}
