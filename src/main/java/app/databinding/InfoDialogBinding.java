/*
 * Binds a dialog layout with a ScrollView root to seven views found by resource id: a CardView,
 * two ImageViews, three TextViews and a MaterialButton. Construction maps the views into an
 * eight-slot array, passes them positionally to the superclass and marks the binding dirty. After
 * that, only the flag word changes, because no variables or observable fields exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InfoDialogBinding extends DialogCustomBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenmelor.masuno.R.id.cardView2, 1);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.img_close, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.img_info, 3);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_title, 4);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_message, 5);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_ok, 6);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_cancel, 7);
    }
    // views
    @NonNull
    public final android.widget.ScrollView scrollRoot;

    public InfoDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public InfoDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btn_cancel from slot 7 is cast to a TextView, not a button, and goes first. If that
        // view's class changes in the layout, this cast is where construction fails.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    /**
     * Any non-zero flag value counts as pending. The value is read under the same lock that
     * invalidateAll and executeBindings use to write it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
