/*
 * Binds a payment screen layout that has no binding expressions. It maps twenty tagged views plus
 * the root into an array, hands them to the superclass constructor and tracks only a dirty flag.
 * Construction runs mapBindings, then the superclass constructor, then root tagging, then
 * invalidateAll, which requests a rebind. executeBindings then only clears the flag, so this class
 * never writes to the views. hasPendingBindings, invalidateAll and executeBindings share
 * mDirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;

public class CollectionPaymentBinding extends BaseCollectionPaymentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root view, so
     * the ids fill slots 1 to 20 and the array needs 21 entries.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutBlueBar, 1);
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(R.id.cvHeader, 3);
        sViewsWithIds.put(R.id.tvReciboNumero, 4);
        sViewsWithIds.put(R.id.constraintLayout4, 5);
        sViewsWithIds.put(R.id.textViewImporteTitle, 6);
        sViewsWithIds.put(R.id.textViewImporte, 7);
        sViewsWithIds.put(R.id.textViewDiferenciaTitle, 8);
        sViewsWithIds.put(R.id.textViewComprobanteDiferencia, 9);
        sViewsWithIds.put(R.id.textViewACuenta, 10);
        sViewsWithIds.put(R.id.textViewACuentaValue, 11);
        sViewsWithIds.put(R.id.divider2, 12);
        sViewsWithIds.put(R.id.textView18, 13);
        sViewsWithIds.put(R.id.panelTiposDePago, 14);
        sViewsWithIds.put(R.id.textViewTipoPago, 15);
        sViewsWithIds.put(R.id.imgTipoPagoArrow, 16);
        sViewsWithIds.put(R.id.cvPagos, 17);
        sViewsWithIds.put(R.id.textView8, 18);
        sViewsWithIds.put(R.id.rvTipoPagoDetalle, 19);
        sViewsWithIds.put(R.id.buttonCobrar, 20);
    }

    /**
     * Starts at -1 so a rebind is pending from the start, and any nonzero value makes
     * hasPendingBindings return true. Example: invalidateAll sets it to 1 during construction,
     * executeBindings drops it to 0, and hasPendingBindings then answers false.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public CollectionPaymentBinding(DataBindingComponent bindingComponent, View root) {
        // The count 21 must stay one more than the largest slot in sViewsWithIds. Adding a view id
        // means raising it, or the array is too short for the new slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public CollectionPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass arguments are matched by position, so each cast must match the view type at
        // the slot it reads. The third and eleventh arguments are null because no slot in
        // sViewsWithIds supplies them.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[20]
                , (ConstraintLayout) bindings[5]
                , null
                , (CardView) bindings[3]
                , (CardView) bindings[17]
                , (View) bindings[12]
                , (ImageView) bindings[16]
                , (LinearLayout) bindings[1]
                , null
                , (RelativeLayout) bindings[14]
                , (RecyclerView) bindings[19]
                , (NestedScrollView) bindings[2]
                , (TextView) bindings[13]
                , (TextView) bindings[18]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[15]
                , (TextView) bindings[4]
        );
        // Slot 0 of the mapped array holds the root view of the layout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapping has read it. setRootTag then stores this
        // binding on the root so DataBindingUtil.getBinding can find it later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate flag to request a rebind for the first time
        invalidateAll();
    }

    // Reports whether a rebind is still pending.
    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings use, because Java does
        // not guarantee that a write to a plain long field is atomic.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind runs after the lock is released and schedules executeBindings rather than
        // running it inline.
        requestRebind();
    }

    // Clears the dirty flags; this layout has no expressions to bind.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // No observable fields are bound.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells ViewDataBinding that no observed field change calls for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and reports it as set while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }
}
