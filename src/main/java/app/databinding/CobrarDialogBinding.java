/*
 * Binds a dialog layout whose root is a ScrollView to eight child views found by resource id, and
 * keeps a dirty-flag word that says whether a rebind is pending. The short constructor lets
 * mapBindings fill a nine-slot array. The long constructor casts each slot and hands the views to
 * the superclass in that class's parameter order. No variables or observable fields are bound, so
 * executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CobrarDialogBinding extends DialogCobranzasPagoParcialBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the ids take slots 1 to 8 and mapBindings is given the
        // array size 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenmelor.masuno.R.id.cardView2, 1);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.img_close, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_title, 3);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txtACobrar, 4);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewMontoFacturas, 5);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_ok, 6);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_cancel, 7);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.etMonto, 8);
    }
    // views
    @NonNull
    public final android.widget.ScrollView scrollRoot;

    public CobrarDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CobrarDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot numbers: btn_cancel from
        // slot 7 comes first and is cast to a TextView. Each cast must match the widget class of
        // that id in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag once mapBindings has used it, then setRootTag links the root view
        // back to this binding.
        this.scrollRoot.setTag(null);
        setRootTag(root);
        // The field initializer for the flags has already run by this point and set all 64 bits;
        // invalidateAll narrows that to 0x1 and requests a rebind.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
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
