/*
 * Connects a receipt row layout to CobranzasReciboRowBinding. Seven view ids get slots 1 to 7 from
 * mapBindings, and the constructor passes them, with the slot 0 CardView root, to the parent in
 * its parameter order. There are no variables or observables, so the dirty flag records only a
 * requested rebind, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ReceiptItemBinding extends CobranzasReciboRowBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenmelor.masuno.R.id.linearLayout6, 1);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvRazonSocial, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvReciboNumero, 3);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvFecha, 4);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvCobrado, 5);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.buttonCompartirRecibo, 6);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.buttonVerRecibo, 7);
    }

    public ReceiptItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 8 is the root slot plus the seven ids above, so both must change together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ReceiptItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two buttons, slots 6 and 7, come first, followed by the CardView root from slot 0
        // and the linear layout from slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears recipeCard's layout tag; setRootTag then marks the root with this binding, and
        // invalidateAll schedules the first rebind.
        this.recipeCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Non-zero flags report a pending rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
