/*
 * Concrete binding for a page layout whose root is a ConstraintLayout with a RelativeLayout and a
 * RecyclerView found by id. It holds no variables and observes no fields, so a binding pass only
 * clears the dirty mask. Construction maps the views, passes the two children to the parent,
 * clears the root tag, tags the root with this binding and requests the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;

public class VolumenItemsBinding extends LorreBexPageBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Puts layout_items in slot 1 and recycler_view_volumen_items in slot 2; slot 0 is the root,
     * giving the count of 3 below.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.layout_items, 1);
        viewsWithIds.put(R.id.recycler_view_volumen_items, 2);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; invalidateAll narrows it to 1 and executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public VolumenItemsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts,
                viewsWithIds));
    }

    public VolumenItemsBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[1],
                (RecyclerView) bindings[2]);
        // The super call has to run first, so the root that this class keeps is read from slot 0
        // after it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after rootLayout is assigned, so the scheduled pass finds every field set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field id because no observable field is registered, since a local
        // field count of 0 was passed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
