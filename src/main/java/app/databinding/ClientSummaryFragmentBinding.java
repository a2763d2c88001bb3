/*
 * Binds a layout's views to typed fields: a nested scroll view, two cards, several texts, a
 * RecyclerView and a pie chart. mapBindings fills sixteen slots. Slot 0 is the root, and slots 1
 * to 15 come from the id table. The constructor hands every slot to the superclass, along with one
 * null argument. The dirty-flag methods track only a single invalidation bit, since nothing is
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ClientSummaryFragmentBinding extends CobranzasReportesRecibosBinding  {

    /**
     * Null: no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The order of the ids sets the slot numbers: scroll is slot 1 and mChartTiposDePago is
        // slot 15.
        sViewsWithIds.put(com.fenmelor.masuno.R.id.scroll, 1);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.cvHeader, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewRazonSocial, 3);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.constraintLayout4, 4);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewTotalCobranzaTitle, 5);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewTotalCobranza, 6);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewTotalACuentaTitle, 7);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewACuentaTotal, 8);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.cvRecibos, 9);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvFechasTitle, 10);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvFechasValue, 11);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.rvRecibos, 12);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.panelResumen, 13);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.layout_charts, 14);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.mChartTiposDePago, 15);
    }

    public ClientSummaryFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Sixteen slots: the root plus the fifteen ids above.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ClientSummaryFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, slot 0, is passed as the second view. The superclass receives null in the
        // seventh view position because this layout maps no view for it.
        super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (com.github.mikephil.charting.charts.PieChart) bindings[15]
        , null
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        );
        // Clears the mapping tag on the superclass's detailLayout view.
        this.detailLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks a full invalidation; no variables need their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no expressions are bound.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
