/*
 * Binds a fixed dialog layout with a ScrollView root, a card, two images, a title and two buttons;
 * no variable drives any of them. The constructor maps the inflated hierarchy into an array, hands
 * slots 1 to 6 to CloseDialogBindingBase, keeps slot 0 as rootLayout, tags the root and marks the
 * binding dirty. invalidateAll, hasPendingBindings and executeBindings then share mDirtyFlags
 * under a lock on this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

public class CloseDialogBinding extends CloseDialogBindingBase {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is not in this
     * table and is cast as the root below, which is why the array size is 7 for six ids.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    public final ScrollView rootLayout;
    /**
     * -1L sets every bit, so a new binding reports pending work before its first pass.
     * invalidateAll narrows the flags to 1L, and executeBindings clears them to 0.
     */
    public long mDirtyFlags = -1L;
    static {
    sViewsWithIds.put(com.fenmelor.masuno.R.id.cardView2, 1);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.img_close, 2);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.img_info, 3);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_title, 4);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_ok, 5);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_cancel, 6);
}

    public CloseDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CloseDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
                super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
            this.rootLayout = (ScrollView) bindings[0];
        // Clears the root view's own tag, then stores this binding as the root tag so that the
        // binding can be looked up again from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
    // Locking on this binding keeps this write from interleaving with executeBindings clearing the
    // flags on another thread.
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
