/*
 * Binds a landscape dialog layout's views to typed fields. The static id table gives mapBindings
 * twelve slots, with slot 0 the root layout, and the constructor casts each slot into the
 * superclass fields. There are no variables or observed fields, so a rebind only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CheckinConfirmDialogBindingLandImpl extends CheckinConfirmDialogBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    @NonNull
    public final LinearLayout rootLayout;

    static {
        // Each id fixes the slot its view takes in the mapped array; slot 0 is left for the root.
        sViewsWithIds.put(com.fenmelor.masuno.R.id.cardView2, 1);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.constraint_layout, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.img_close, 3);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.img_info, 4);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_title, 5);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_message, 6);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_message_error, 7);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_calle, 8);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_checkin, 9);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_desvio_censo_coordenada, 10);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_cancel, 11);
    }

    public CheckinConfirmDialogBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CheckinConfirmDialogBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is tracked. Arguments follow the
        // superclass's parameter order, so slots appear out of sequence, with slot 11 first.
        super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[11]
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (com.google.android.material.button.MaterialButton) bindings[10]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since no variable has its own flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag matters; there are no included layouts to query.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, though the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to bind; clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
