/*
 * Binds a dialog layout of panels, edit fields, labels and ok/cancel buttons to the view fields of
 * its parent binding type, adding only the scroll root. The two-argument constructor collects
 * every mapped view in one tree walk, and the three-argument constructor casts each slot and
 * passes it to the parent. The layout declares no variables, so the binding cycle only sets and
 * clears a dirty flag and never writes to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;

public class CheckPaymentDialogBinding extends TransferPaymentDialogBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the 22
     * ids fill slots 1 to 22.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cardView2, 1);
        viewsWithIds.put(R.id.progressBar3, 2);
        viewsWithIds.put(R.id.img_close, 3);
        viewsWithIds.put(R.id.txt_title, 4);
        viewsWithIds.put(R.id.panelTipoPagoChequeBancos, 5);
        viewsWithIds.put(R.id.tvTipoPagoTransferenciaBanco, 6);
        viewsWithIds.put(R.id.imgTipoPagoArrow, 7);
        viewsWithIds.put(R.id.panelSucursal, 8);
        viewsWithIds.put(R.id.textView19, 9);
        viewsWithIds.put(R.id.etSucursal, 10);
        viewsWithIds.put(R.id.panelCheque, 11);
        viewsWithIds.put(R.id.textView20, 12);
        viewsWithIds.put(R.id.etOperacionNum, 13);
        viewsWithIds.put(R.id.panelImporte, 14);
        viewsWithIds.put(R.id.textView21, 15);
        viewsWithIds.put(R.id.etMonto, 16);
        viewsWithIds.put(R.id.panelObs, 17);
        viewsWithIds.put(R.id.tvObservacionTitle, 18);
        viewsWithIds.put(R.id.etObservacion, 19);
        viewsWithIds.put(R.id.btn_ok, 20);
        viewsWithIds.put(R.id.btn_cancel, 21);
        viewsWithIds.put(R.id.txtACobrar, 22);
    }
    // views
    public final ScrollView scrollRoot;

    public CheckPaymentDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 23 entries: the root at slot 0 plus the 22 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includes, viewsWithIds));
    }
    public CheckPaymentDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, so
        // bindings[21] comes first; moving one would throw ClassCastException or store a view
        // under the wrong field.
        super(bindingComponent, root, 0
            , (TextView) bindings[21]
            , (MaterialButton) bindings[20]
            , (CardView) bindings[1]
            , (EditText) bindings[16]
            , (EditText) bindings[19]
            , (EditText) bindings[13]
            , (EditText) bindings[10]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[5]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[6]
            , (TextView) bindings[22]
            , (TextView) bindings[4]
            );
        this.scrollRoot = (ScrollView) bindings[0];
        // The root's own tag is cleared, and setRootTag then attaches this binding to the root
        // view.
        this.scrollRoot.setTag(null);
        setRootTag(root);
        // Field initializers have run by this point, so dirtyFlags drops from all ones to 0x1 here
        // and one rebind is requested.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so the pass only clears the flags and
            // hasPendingBindings reports false afterwards.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }
}
