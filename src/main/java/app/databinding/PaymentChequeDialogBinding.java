/*
 * Concrete binding for a dialog layout rooted in a ScrollView, exposing a card, a progress bar,
 * panels, edit texts, labels and buttons, with no binding variables or expressions. Its
 * constructor maps the layout into a 20-slot array, with the root in slot 0 and the IDs from
 * sViewsWithIds in slots 1 to 19. It passes all nineteen of those views by position to the
 * BankDepositPaymentDialogBinding constructor. The dirty-flag methods only track whether a rebind
 * is pending, since executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public class PaymentChequeDialogBinding extends BankDepositPaymentDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers run from 1 to 19 without gaps and must stay below the 20 passed to mapBindings,
     * so adding an ID here means raising that count as well.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView2, 1);
        sViewsWithIds.put(R.id.progressBar2, 2);
        sViewsWithIds.put(R.id.img_close, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.panelTipoPagoChequeBancos, 5);
        sViewsWithIds.put(R.id.tvTipoPagoDepositoBancarioBanco, 6);
        sViewsWithIds.put(R.id.imgTipoPagoArrow, 7);
        sViewsWithIds.put(R.id.panelSucursal, 8);
        sViewsWithIds.put(R.id.textView19, 9);
        sViewsWithIds.put(R.id.etSucursal, 10);
        sViewsWithIds.put(R.id.panelCheque, 11);
        sViewsWithIds.put(R.id.textView20, 12);
        sViewsWithIds.put(R.id.etDepositoNum, 13);
        sViewsWithIds.put(R.id.panelImporte, 14);
        sViewsWithIds.put(R.id.textView21, 15);
        sViewsWithIds.put(R.id.etMonto, 16);
        sViewsWithIds.put(R.id.btn_ok, 17);
        sViewsWithIds.put(R.id.btn_cancel, 18);
        sViewsWithIds.put(R.id.txtACobrar, 19);
    }

    public final ScrollView scrollView;
    public long mDirtyFlags = -1;

    public PaymentChequeDialogBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public PaymentChequeDialogBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Argument order follows the superclass parameters, not slot order. btn_cancel in slot 18
        // comes first and btn_ok in slot 17 second, while txtACobrar in slot 19 is the
        // next-to-last view argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Only the root ScrollView's tag is cleared; setRootTag then records this binding on the
        // root view.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a rebind is scheduled even though there are no variables
        // to bind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            default: return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
