/*
 * Binds a client list row with four text views and a type button inside a root ConstraintLayout.
 * The constructors map the views into six slots, pass all of them (the root included) to the
 * superclass, clear the root's tag through the inherited container field and schedule a first
 * bind. The layout holds no variables: the bind pass only clears the dirty flag, and setVariable
 * stores nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;

public class RowBeesDetailClientDailyTempBindingImpl extends RowBeesDetailClientDailyTempBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five ids fill slots 1 to 5; the root ConstraintLayout takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_client_item_name, 1);
        sViewsWithIds.put(R.id.txt_client_item_fantasy, 2);
        sViewsWithIds.put(R.id.txt_client_item_address, 3);
        sViewsWithIds.put(R.id.btn_type, 4);
        sViewsWithIds.put(R.id.txt_bees_digitalization, 5);
    }

    public RowBeesDetailClientDailyTempBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the five listed children plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RowBeesDetailClientDailyTempBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button at slot 4 is passed first and the root second. The text views follow in
        // reverse slot order, 5, 3, 2, 1, to match the superclass parameters.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The root reached the superclass as its container field, so the tag is cleared there.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets a single pending bit that executeBindings later clears.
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
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }
}
