/*
 * Binds a row layout of an image, a divider, a data container, a progress bar, a status button and
 * five text views, and hands each view to the MonthlyCoverageRowBinding parent. The two-argument
 * constructor scans the inflated tree with mapBindings, which uses sViewsWithIds to put each view
 * at a fixed slot of an array. The three-argument constructor casts those slots into the parent's
 * parameter order, then marks the binding dirty. The remaining methods only track whether one
 * rebind is pending, because no variables or observed fields are bound.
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

public class CoverageProgressBinding extends MonthlyCoverageRowBinding {

    // Included layouts
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * take slots 1 to 10.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_objetivo, 1);
        sViewsWithIds.put(R.id.divider_footer, 2);
        sViewsWithIds.put(R.id.constraint_layout_data, 3);
        sViewsWithIds.put(R.id.progress_cobertura_mensual, 4);
        sViewsWithIds.put(R.id.txt_cobertura_subname, 5);
        sViewsWithIds.put(R.id.btn_cobertura_status, 6);
        sViewsWithIds.put(R.id.txt_cobertura_planificado, 7);
        sViewsWithIds.put(R.id.txt_cobertura_current_progress, 8);
        sViewsWithIds.put(R.id.txt_cobertura_name, 9);
        sViewsWithIds.put(R.id.txt_cobertura_current_progress_planificado, 10);
    }

    // views
    public final ConstraintLayout rootLayout;
    // variables
    public long mDirtyFlags = -1;

    public CoverageProgressBinding(DataBindingComponent bindingComponent, View root) {
        // The size 11 is the root slot plus ten id slots, and it must stay larger than the highest
        // index put into sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes,
                sViewsWithIds));
    }

    public CoverageProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are watched. The casts follow
        // the parent constructor's parameter order, not slot order: slot 6, the
        // btn_cobertura_status view, is passed first and slot 5 is passed last.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[6]
                , (ConstraintLayout) bindings[3]
                , (View) bindings[2]
                , (ShapeableImageView) bindings[1]
                , (ProgressBar) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root view's tag once mapping has finished; setRootTag then links root to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts dirty so that the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a binding pass only clears the pending
            // state.
            mDirtyFlags = 0;
        }
    }

    /**
     * Invalidate all bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single dirty bit, and hasPendingBindings reports true until executeBindings
            // resets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check locks on this, like every write to mDirtyFlags, so it sees the latest
            // value set on another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object variable,
            int variableChangedId
    ) {
            // Returns false for every field, since none is tracked.
            return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Reports success for any variable id without storing the value.
            return variableSet;
    }
}
