/*
 * Wraps a dialog layout with a close icon, an info icon, a title, a message and two buttons, under
 * a scroll view root, and takes no data variables. The constructor looks up the seven views,
 * passes six of them to CheckinOtroPdvBinding and keeps the scroll view itself. It then attaches
 * this binding to the root and requests a rebind. That rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CheckinOtroPdvBindingImpl extends CheckinOtroPdvBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot numbers start at 1 because slot 0 belongs to the root scroll view.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.fenmelor.masuno.R.id.img_close, 1);
        viewsWithIds.put(com.fenmelor.masuno.R.id.img_info, 2);
        viewsWithIds.put(com.fenmelor.masuno.R.id.txt_title, 3);
        viewsWithIds.put(com.fenmelor.masuno.R.id.txt_message, 4);
        viewsWithIds.put(com.fenmelor.masuno.R.id.btn_checkin, 5);
        viewsWithIds.put(com.fenmelor.masuno.R.id.btn_salir, 6);

    }
    public final android.widget.ScrollView root;

    public CheckinOtroPdvBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    public CheckinOtroPdvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third superclass argument gets no view and is passed as null; the check-in button
        // from slot 5 comes first and the title from slot 3 comes last.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            , null
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The field is reached through this, so it is the scroll view in slot 0; the plain root
        // below is the View parameter.
        this.root = (android.widget.ScrollView) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Holds one bit; a nonzero value means a rebind is still pending.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the flag is set before the rebind is scheduled.
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localizationId, Object observable, int fieldId) {
        // No observable fields are tracked, since super() was given a local field count of 0.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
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
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as accepted, and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }
}
