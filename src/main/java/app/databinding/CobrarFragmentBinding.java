/*
 * Binds a fragment layout with a ConstraintLayout root to 22 views found by resource id, among
 * them an EditText, a RecyclerView and a MaterialButton, and tracks whether a rebind is pending.
 * mapBindings fills a 23-slot array. The long constructor casts each slot to its widget type and
 * passes the views positionally to the superclass, then tags the root and invalidates. Nothing is
 * bound to data: setVariable stores nothing and executeBindings only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CobrarFragmentBinding extends FragmentCobranzasFacturasPdvBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        // The long constructor reads each view from the index given here. Changing a number means
        // changing the matching cast too; otherwise a ClassCastException is thrown or the wrong
        // view is wired.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenmelor.masuno.R.id.linearLayoutBlueBar, 1);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.cvHeader, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textView2, 3);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.constraintLayout4, 4);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textView6, 5);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewSaldo, 6);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.divider1, 7);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.constraintLayout5, 8);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textView13, 9);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.editTextACuenta, 10);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.divider2, 11);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.panelTotalCobrado, 12);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewTotalCobradoTitle, 13);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewTotalACuentaTitle, 14);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewTotalCobrado, 15);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewTotalACuentaValue, 16);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewACobrar, 17);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.cvFacturas, 18);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewFacturaTitle, 19);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.rvFacturas, 20);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewFacturaExtraInfo, 21);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.buttonCobrar, 22);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CobrarFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public CobrarFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not the slot numbers; for example, the
        // button from slot 22 comes first. Two arguments are the literal null, so the matching
        // superclass views are null in this binding and must be checked before use.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , null
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , null
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the root itself, which mapBindings places there ahead of the id-mapped views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use to write
     * them, so a rebind requested on another thread is seen. Any non-zero value counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }
    /**
     * No observable fields are registered, which matches the local field count 0 passed up by the
     * constructor, so no field change can mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
