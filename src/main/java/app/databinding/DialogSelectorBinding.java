/*
 * Finds the views of a selector dialog by id and hands them to the superclass; no binding
 * expressions are involved. The constructor that takes only a view lets mapBindings walk the
 * inflated tree and fill a ten-slot array: slot 0 holds the root and slots 1 to 9 hold the ids in
 * sViewsWithIds. The second constructor passes those slots on in the superclass's argument order.
 * mDirtyFlags, guarded by synchronized(this), records whether a pass is pending, and
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogSelectorBinding extends SelectorCustomBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        // Slot numbers must be unique and between 1 and 9, because 0 belongs to the root and the
        // array created below has ten slots.
        sViewsWithIds.put(com.fenmelor.masuno.R.id.cardView2, 1);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.img_close, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.img_info, 3);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_title, 4);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_message, 5);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.layoutSelector, 6);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.spinnerOptions, 7);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_ok, 8);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_cancel, 9);
    }

    /**
     * Starts at -1 so bindings count as pending. The constructor's invalidateAll then sets it to
     * 1, and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.ScrollView root;

    public DialogSelectorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DialogSelectorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in index order: bindings[9], the btn_cancel view, goes first as a
        // TextView, and bindings[8], btn_ok, goes second as a MaterialButton.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.root = (android.widget.ScrollView) bindings[0];
        // Clears the marker tag on the root that mapBindings used to find it.
        this.root.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
