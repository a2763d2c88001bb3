/*
 * Binds the totals panel layout. Five tagged views are found in one pass and handed to the base
 * class, and the root ConstraintLayout is kept here. No variables are declared, so the dirty flag
 * only records whether a rebind is scheduled, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;

public class PanelTotalesBinding extends PanelTotalesBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot numbers for mapBindings. Index 0 is the root, which is why the array holds 6 entries
     * for five ids.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(R.id.panelTotales, 1);
        viewIdMap.put(R.id.tvDateTotalCount, 2);
        viewIdMap.put(R.id.tvDateTotal, 3);
        viewIdMap.put(R.id.cardViewHistoricalOperation, 4);
        viewIdMap.put(R.id.rvHistoricalOperationDates, 5);
    }

    public PanelTotalesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    public PanelTotalesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow the base constructor's order, for example the card in slot 4 comes
        // first and the RelativeLayout in slot 1 second. Each cast must match the view type in the
        // layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (CardView) bindings[4]
                , (RelativeLayout) bindings[1]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root tag is cleared after mapping, then setRootTag links this binding to root.
        // invalidateAll comes last because it requests a rebind of a fully built object.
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
        // Any nonzero value marks a pending rebind; hasPendingBindings reports true until
        // executeBindings resets the flag to 0.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object component, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }
}
