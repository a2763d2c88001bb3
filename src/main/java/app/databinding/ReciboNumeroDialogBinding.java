/*
 * Binds a dialog layout with no variables, holding a card, two images, a title, an EditText inside
 * a LinearLayout, a second LinearLayout with a text, and two buttons. The constructor maps the
 * hierarchy into eleven slots and passes ten of them, plus two nulls, to
 * RegistrarPagoTotalBinding. It keeps slot 0 as a LinearLayout rootLayout, tags the root and marks
 * the binding dirty. The flag methods share mDirtyFlags under a lock on this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

public class ReciboNumeroDialogBinding extends RegistrarPagoTotalBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists ten ids for slots 1 to 10; slot 0 is the root, which is why mapBindings is asked for
     * 11 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    public final LinearLayout rootLayout;
    /**
     * -1L, every bit set, reads as pending until executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;
    static {
    sViewsWithIds.put(com.fenmelor.masuno.R.id.cardView2, 1);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.img_close, 2);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.img_info, 3);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_title, 4);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.panelNumRecibo, 5);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.etNumeroRecibo, 6);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.panelACobrar, 7);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.txtACobrar, 8);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_ok, 9);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_cancel, 10);
}

    public ReciboNumeroDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ReciboNumeroDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // Order follows the base constructor: the first argument is slot 10, btn_cancel,
                // cast to TextView. The seventh and tenth positions get null instead of a view,
                // and each of slots 1 to 10 is passed exactly once.
                super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , null
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , null
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
            // The root must be a LinearLayout, or this cast throws.
            this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's own tag, then stores this binding as the root tag so it can be found
        // from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // No observable fields are tracked, so a change notification never marks this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
     synchronized (this) {
      mDirtyFlags = 0;
    }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
