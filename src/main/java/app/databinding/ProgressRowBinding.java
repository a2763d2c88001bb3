/*
 * Binds a row layout with left and right texts and a progress bar to the fields declared by
 * RowVolumeItemBinding, using a ConstraintLayout root. The two-argument constructor maps the tree
 * into four slots via viewsWithIds. The three-argument constructor hands the cast views to the
 * parent, clears the root tag, attaches the binding and calls invalidateAll. dirtyFlags, guarded
 * by the instance lock, is the only binding state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public class ProgressRowBinding extends RowVolumeItemBinding {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * txt_left, txt_right and progress take slots 1 to 3; slot 0 is the root, so mapBindings below
     * is sized 4.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.txt_left, 1);
        viewsWithIds.put(R.id.txt_right, 2);
        viewsWithIds.put(R.id.progress, 3);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ProgressRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public ProgressRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is progress bar, left text, right text, which means slots 3, 1 and 2.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is stored here because the parent receives only the three id-bearing views.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Any nonzero value counts as pending; it starts at -1 and is set to 1 in the constructor.
     */
    public long dirtyFlags = -1;
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Marks all bindings stale before scheduling, so hasPendingBindings returns true until the
     * scheduled executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
