/*
 * Binds a dialog layout of six id'd views plus a ConstraintLayout root. mapBindings fills the
 * slots by viewsWithIds, the second constructor casts them into the base class's parameter order,
 * and the root is untagged and this binding registered on it. It binds no variables, so dirtyFlags
 * serves only to answer hasPendingBindings between invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;

public class FragmentDialogDorveTiaMapBinding extends ScoutingMapDialogBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvTitleDialog, 1);
        viewsWithIds.put(R.id.ivAreasMap, 2);
        viewsWithIds.put(R.id.btnMapClientsCloseDialog, 3);
        viewsWithIds.put(R.id.llDorveTiaMap, 4);
        viewsWithIds.put(R.id.textViewNoClientes, 5);
        viewsWithIds.put(R.id.rvDorveTiaMap, 6);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Held at -1 only until invalidateAll in the constructor sets it to 1; executeBindings returns
     * it to 0.
     */
    public long dirtyFlags = -1L;

    public FragmentDialogDorveTiaMapBinding(DataBindingComponent bindingComponent, View view) {
        // 7 slots: one for the root at index 0 and six for the ids mapped to 1 through 6.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
    }

    public FragmentDialogDorveTiaMapBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (ImageButton) bindings[3], (ImageView) bindings[2],
                (LinearLayout) bindings[4], (RecyclerView) bindings[6],
                (TextView) bindings[5], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the view, so the binding
        // can later be found from the root.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variableId as set, though no variable is stored.
        boolean variableSet = true;
            return variableSet;
    }
}
