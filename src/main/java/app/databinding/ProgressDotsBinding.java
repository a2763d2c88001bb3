/*
 * Concrete binding for a small layout with a title, a progress bar, a target text and three dot
 * texts, extending GarneTorTargetCampainSubitemValueBinding. Its first constructor has
 * ViewDataBinding.mapBindings collect the views into a 7-slot array, with the root at slot 0 and
 * the six ids at slots 1 to 6. The second constructor casts them into the parent's constructor,
 * tags the root and calls invalidateAll. dirtyFlags records a pending pass: invalidateAll sets it
 * and executeBindings clears it, both under this object's lock. No variables or observed fields
 * exist, so a pass changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressDotsBinding extends GarneTorTargetCampainSubitemValueBinding {

    // Included layouts (none)
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    // SparseIntArray to map view IDs to binding indices
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    // Root layout for the binding
    public final ConstraintLayout rootLayout;

    // Long to track dirty flags
    public long dirtyFlags = -1L;

    // Static block to map view IDs from R.java to binding indices
    static {
        // These IDs are from the R.java class
        viewsWithIds.put(com.fenmelor.masuno.R.id.txt_title, 1);
        viewsWithIds.put(com.fenmelor.masuno.R.id.progress, 2);
        viewsWithIds.put(com.fenmelor.masuno.R.id.txt_targetplus, 3);
        viewsWithIds.put(com.fenmelor.masuno.R.id.txt_dot1, 4);
        viewsWithIds.put(com.fenmelor.masuno.R.id.txt_dot2, 5);
        // Slot numbers must stay unique and below the 7 passed to mapBindings; 6 is the highest in
        // use.
        viewsWithIds.put(com.fenmelor.masuno.R.id.txt_dot3, 6);
    }

    // Constructor
    public ProgressDotsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    // Constructor taking the mapped views
    public ProgressDotsBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 2 goes first and
        // slot 1 last. A new view needs both its slot here and its parameter position in the
        // parent to match.
        super(bindingComponent, root, 0,
                (ProgressBar) bindings[2],  // progress
                (TextView) bindings[4],     // txt_dot1
                (TextView) bindings[5],     // txt_dot2
                (TextView) bindings[6],     // txt_dot3
                (TextView) bindings[3],     // txt_targetplus
                (TextView) bindings[1]);    // txt_title

        rootLayout = (ConstraintLayout) bindings[0];  // root ConstraintLayout
        // Clears the root view's tag once mapping is done; setRootTag then stores this binding on
        // the root so it can be found from that view.
        rootLayout.setTag(null);
        setRootTag(root);

        // Last step, so the pass scheduled through requestRebind only runs on a fully built
        // binding.
        invalidateAll();
    }

    // Override methods
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example, after the constructor dirtyFlags is 1 and this returns true; once
            // executeBindings sets it to 0, this returns false. The initial -1L is replaced by
            // invalidateAll inside the constructor.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists whose change could request a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views; the method only marks the binding as up to
            // date.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, after the flag is set.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }
}
