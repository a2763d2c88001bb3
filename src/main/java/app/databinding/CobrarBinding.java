/*
 * Binds a fixed collection layout with no variables. The constructor maps the inflated hierarchy
 * into nineteen slots and passes them, reordered, to the BaseCollectionPaymentBinding constructor.
 * It then clears the inherited rootLayout tag, registers itself on the root and marks itself
 * dirty. The flag methods share mDirtyFlags under a lock on this binding, and a binding pass does
 * nothing but reset those flags.
 */
package app.databinding;

import android.view.View;

public class CobrarBinding extends BaseCollectionPaymentBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists 18 view ids for slots 1 to 18. Slot 0 is not listed, which is why mapBindings is asked
     * for 19 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * Starts at -1L, every bit set, so hasPendingBindings is true from construction until the
     * first executeBindings.
     */
    public long mDirtyFlags = -1L;
    static {
    sViewsWithIds.put(com.fenmelor.masuno.R.id.linearLayoutBlueBar, 1);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.cvHeader, 2);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.tvReciboNumero, 3);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.constraintLayout4, 4);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewImporteTitle, 5);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewImporte, 6);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewDiferenciaTitle, 7);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewComprobanteDiferencia, 8);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewACuenta, 9);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewACuentaValue, 10);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.divider2, 11);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.textView18, 12);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.panelTiposDePago, 13);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewTipoPago, 14);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.imgTipoPagoArrow, 15);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.cvFacturas, 16);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.rvTipoPagoDetalle, 17);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.buttonCobrar, 18);
}

    public CobrarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public CobrarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // Argument order follows the base constructor, not the slot numbers. For example,
                // the first argument is slot 18, the MaterialButton with id buttonCobrar, and slot
                // 0, cast as ConstraintLayout, is the ninth. Three positions receive null instead
                // of a mapped view, and each slot from 0 to 18 is passed exactly once.
                super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[2]
            , null
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , null
            , (android.widget.TextView) bindings[12]
            , null
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
            // rootLayout is not declared in this class; it comes from
            // BaseCollectionPaymentBinding. It must be non-null once super returns, or clearing
            // its tag throws.
            this.rootLayout.setTag(null);
        setRootTag(root);
        // Marking the binding dirty comes last, so the rebind it requests runs only after every
        // field has been set.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
    synchronized(this) {
                mDirtyFlags = 1L;
    }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so a change notification never marks the
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
     synchronized (this) {
      // With no variables to apply, a pass only resets the flags, and hasPendingBindings answers
      // false until the next invalidateAll.
      mDirtyFlags = 0;
    }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
