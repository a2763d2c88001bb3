package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/** Binding for layout/fragment_new_edit_warehouse: the bound views in the order the base class takes them. */
public class FragmentNewEditWarehouseBindingImpl extends FragmentNewEditWarehouseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map: slots 1 to 9 must each hold the type it is cast to in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public FragmentNewEditWarehouseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: slot 0 plus nine views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentNewEditWarehouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three ConstraintLayouts at slots 2 to 4 share a type, so swapping them compiles but
        // binds the wrong fields.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[5]
            , (MaterialButton) bindings[6]
            , (AppCompatSpinner) bindings[7]
            , (TextInputLayout) bindings[8]
            , (TextView) bindings[9]);
        setRootTag(root);
        // Marks a full rebind and schedules it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the sole full-rebind bit.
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist; any id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound; executing just clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Any nonzero value is pending until invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
