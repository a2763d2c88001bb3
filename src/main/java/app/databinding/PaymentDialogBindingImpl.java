/*
 * Concrete binding for a payment dialog rooted at a ScrollView. The constructor collects fifteen
 * views into an array by ID, passes fourteen of them to TicketPaymentTypeDialogBinding and keeps
 * the root itself. It binds no expressions, so its methods only set and clear a dirty flag that
 * reports whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenmelor.masuno.R;

public class PaymentDialogBindingImpl extends TicketPaymentTypeDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to array slots 1 to 14. Slot 0 holds the root ScrollView, which is why
     * mapBindings is asked for 15 entries.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardView2, 1);
        sViewsWithIds.put(R.id.img_close, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.panelCheque, 4);
        sViewsWithIds.put(R.id.textView20, 5);
        sViewsWithIds.put(R.id.etMonto, 6);
        sViewsWithIds.put(R.id.panelDescuento, 7);
        sViewsWithIds.put(R.id.textView21, 8);
        sViewsWithIds.put(R.id.etDescuento, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.tvImporteTotal, 11);
        sViewsWithIds.put(R.id.btn_ok, 12);
        sViewsWithIds.put(R.id.btn_cancel, 13);
        sViewsWithIds.put(R.id.txtACobrar, 14);
    }
    /**
     * Starts at -1, so a fresh binding reports pending work. invalidateAll sets it to 1, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ScrollView mboundView0;

    public PaymentDialogBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public PaymentDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not by slot number. For example,
        // etMonto is registered at 6 and etDescuento at 9, yet bindings[9] is passed before
        // bindings[6]. btn_cancel (slot 13) is cast to TextView, while btn_ok (slot 12) is cast to
        // MaterialButton.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[13]
                , (com.google.android.material.button.MaterialButton) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.view.View) bindings[10]
                , (android.widget.EditText) bindings[9]
                , (android.widget.EditText) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[3]
        );
        // The root is not among the superclass arguments, so it is kept in this class. Clearing
        // its tag removes the marker mapBindings used to find it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind; executeBindings then only resets the
        // flag.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return  false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return  false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
