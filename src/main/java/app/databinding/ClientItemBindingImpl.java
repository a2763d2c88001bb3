/*
 * Binds a client list row's views and has no bound variables. A static table gives each of the
 * three view ids a slot from 1 to 3 in the 4-slot array that mapBindings fills, and slot 0 is the
 * row's root ConstraintLayout. The constructor casts the slots into superclass fields. dirtyFlags
 * marks a pending rebind: invalidateAll sets it to 1 and executeBindings sets it back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public class ClientItemBindingImpl extends RowProductivityMonthlyClientsBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.txt_client_item_name, 1);
        viewsWithIds.put(R.id.txt_client_item_code, 2);
        viewsWithIds.put(R.id.client_visit_status, 3);
    }

    public ClientItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    /**
     * The casts follow the table. For example, client_visit_status sits at slot 3, so bindings[3]
     * is passed as the ImageView. container, filled from slot 0, has its tag cleared after the
     * super call.
     */
    public ClientItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.container.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the rebind it schedules works on a complete
        // binding.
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
            // Any nonzero value counts as pending, including the initial -1.
            if (dirtyFlags != 0L) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }
}
