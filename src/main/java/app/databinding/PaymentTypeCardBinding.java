/*
 * Binds a payment-row card: a CardView root holding two image views, a ConstraintLayout panel and
 * three text views, with no data variables. mapBindings fills seven slots from the root, the long
 * constructor passes six of them to the superclass and keeps the card, and the card's tag is
 * cleared before the binding is attached to the root. Construction leaves the dirty flag at 0x1,
 * and only executeBindings returns it to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PaymentTypeCardBinding extends CobranzasPagoDetalleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 6 index the array from mapBindings; slot 0 is the CardView itself.
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewTipoPago, 1);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.panelDetalle, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewTipoPagoDetalle, 3);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewTipoPagoValue, 4);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.imageViewEditarPago, 5);
        // With slot 6 the highest, the constructor below asks for 7 slots.
        sViewsWithIds.put(com.fenmelor.masuno.R.id.imageViewEliminarPago, 6);
    }
    // views
    public final androidx.cardview.widget.CardView rootCard;

    public PaymentTypeCardBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the largest slot, 6, plus one; a new id at a higher slot needs this count raised
        // too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PaymentTypeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in superclass-parameter order, 5, 6, 2, 1, 3, 4, so the two image views come
        // first and the panel third; renumbering an id means updating its cast here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root is cast to CardView, so the layout's root element must be a CardView or
        // construction fails with ClassCastException.
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        // Attaches this binding to the root view after the tag clear above, so the binding stays
        // retrievable from the card.
        this.setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    // reports whether any dirty flag is still set
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock used by the writers, so the answer matches the latest
            // invalidateAll or executeBindings call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // nothing to evaluate; just clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // marks everything dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value reads as pending; 0x1 is the single flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes are ignored and never request a rebind.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so this reports success for every id and keeps no value.
        boolean variableSet = true;
            return variableSet;
    }
}
