/*
 * Binds the views of an amount-entry dialog layout to typed fields; the layout has no bound
 * variables. A static table gives each view id a slot in the array that mapBindings fills. The
 * constructor casts each slot into a superclass field and keeps slot 0 as the root ScrollView.
 * dirtyFlags records whether a rebind is pending: invalidateAll sets it to 1 and executeBindings
 * clears it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;

public class AmountDialogBindingImpl extends DialogCobranzasTipoPagoEfectivoBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewsWithIds;
    public final ScrollView scrollView;
    /**
     * Starts at -1 so the binding counts as dirty until the constructor's invalidateAll replaces
     * it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        // Slot 0 is kept for the root, so the seven ids fill slots 1 through 7 of the 8-slot array
        // that mapBindings builds.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cardView2, 1);
        viewsWithIds.put(R.id.img_close, 2);
        viewsWithIds.put(R.id.txt_title, 3);
        viewsWithIds.put(R.id.txtACobrar, 4);
        viewsWithIds.put(R.id.btn_ok, 5);
        viewsWithIds.put(R.id.btn_cancel, 6);
        viewsWithIds.put(R.id.etMonto, 7);
    }

    public AmountDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    /**
     * The slot indexes must match the table. For example, btn_ok is put at 5, so bindings[5] is
     * the slot cast to MaterialButton. A local field count of 0 means no observable fields are
     * tracked.
     */
    public AmountDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (MaterialButton) bindings[5]
                , (CardView) bindings[1]
                , (EditText) bindings[7]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so executing only clears the flag, and hasPendingBindings
            // then returns false.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Stores nothing and returns true for whatever variable id is passed.
        boolean variableSet = true;
            return variableSet;
    }
}
