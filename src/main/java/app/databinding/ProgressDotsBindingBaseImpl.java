/*
 * Binds a progress widget layout with a title, a ProgressBar and several text views, collecting
 * the six tagged views in one pass. It declares no variables: setVariable accepts any id without
 * storing anything. executeBindings only resets the dirty flag that construction and invalidateAll
 * set.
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

import com.fenmelor.masuno.R;

public class ProgressDotsBindingBaseImpl extends ProgressDotsBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The ids map to slots 1 to 6 of the mapBindings array, and slot 0 is the root, so the size is
     * 7.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(R.id.txt_title, 1);
        viewIdMap.put(R.id.progress, 2);
        viewIdMap.put(R.id.txt_targetplus, 3);
        viewIdMap.put(R.id.txt_dot1, 4);
        viewIdMap.put(R.id.txt_dot2, 5);
        viewIdMap.put(R.id.txt_dot3, 6);
    }

    public ProgressDotsBindingBaseImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    public ProgressDotsBindingBaseImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The ProgressBar from slot 2 goes first, then slots 4, 5 and 6, then 3 and 1, matching
        // the base constructor's parameter order. A view of another type in any slot fails its
        // cast.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag is cleared after mapping and the binding is stored on root. invalidateAll comes
        // last so the rebind sees a complete object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();}

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object component, int fieldId) {
        // Nothing observable is registered, so no change can trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
