/*
 * Concrete binding for a card layout whose root is a CardView holding an icon, a title, a subtitle
 * text and a MaterialButton, with no binding variables. The constructor maps the layout into a
 * 5-slot array and passes the views by position to HomeQuavolinBinding. Unlike the two dialog
 * bindings, the root in slot 0 goes to the superclass rather than to a local field. mDirtyFlags
 * only records whether a rebind is pending, following the same set, clear and report cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public class QuavolinBinding extends HomeQuavolinBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_quavolin, 1);
        sViewsWithIds.put(R.id.txt_title_quavolin, 2);
        sViewsWithIds.put(R.id.txt_subtitle, 3);
        sViewsWithIds.put(R.id.txt_subtitle2, 4);
    }

    public long mDirtyFlags = -1;

    public QuavolinBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public QuavolinBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 4 (txt_subtitle2) is cast to MaterialButton, so that ID must name a MaterialButton
        // in the layout or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.cardRoot.setTag(null);
        setRootTag(root);
        // Sets the pending flag and schedules the first rebind before the object is handed out.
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
