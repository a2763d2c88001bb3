/*
 * Binds the dialog layout whose twelve id'd views are listed in viewsWithIds. The two-argument
 * constructor collects them with mapBindings, the three-argument one casts each slot to the view
 * types the base class expects, and the root ScrollView is kept here. No variables or expressions
 * are bound, so dirtyFlags only records whether a rebind is pending: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;

public class DialogCobranzasRegistrarPagoTotalBinding extends RegistrarPagoTotalBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root view, which
     * the constructor reads from bindings[0].
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cardView2, 1);
        viewsWithIds.put(R.id.img_close, 2);
        viewsWithIds.put(R.id.img_info, 3);
        viewsWithIds.put(R.id.txt_title, 4);
        viewsWithIds.put(R.id.textViewFACREC, 5);
        viewsWithIds.put(R.id.panelNumRecibo, 6);
        viewsWithIds.put(R.id.etNumeroRecibo, 7);
        viewsWithIds.put(R.id.panelACobrar, 8);
        viewsWithIds.put(R.id.labelACobrar, 9);
        viewsWithIds.put(R.id.txtACobrar, 10);
        viewsWithIds.put(R.id.btn_ok, 11);
        viewsWithIds.put(R.id.btn_cancel, 12);
    }

    public final ScrollView rootScrollView;
    /**
     * Starts at -1, every bit set; the constructor's invalidateAll then replaces it with 1, and
     * zero means nothing is pending.
     */
    public long dirtyFlags = -1L;

    public DialogCobranzasRegistrarPagoTotalBinding(DataBindingComponent bindingComponent, View view) {
        // 13 slots: the root at index 0 plus the highest mapped index, 12.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, includes, viewsWithIds));
    }

    public DialogCobranzasRegistrarPagoTotalBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not index order, so
        // bindings[12] comes first; the local field count is 0 because nothing is observed.
        super(bindingComponent, view, 0, (TextView) bindings[12],
                (MaterialButton) bindings[11],
                (CardView) bindings[1], (EditText) bindings[7],
                (ImageView) bindings[2], (ImageView) bindings[3],
                (TextView) bindings[9], (LinearLayout) bindings[8], (LinearLayout) bindings[6],
                (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[4]);
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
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
        // Returns true for any variableId without storing anything, so a caller never sees a
        // variable rejected.
        boolean variableSet = true;
            return variableSet;
    }
}
