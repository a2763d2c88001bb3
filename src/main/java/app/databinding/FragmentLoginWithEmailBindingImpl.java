package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.legacy.widget.Space;
import com.fenmelor.pic.login.LoginViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Binding for layout/fragment_login_with_email: the bound views in the order the base class takes them. */
public class FragmentLoginWithEmailBindingImpl extends FragmentLoginWithEmailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Without an id map, each of slots 1 to 15 must hold the type it is cast to below.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public FragmentLoginWithEmailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 slots: slot 0 plus the 15 views handed to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentLoginWithEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (MaterialButton) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[5]
            , (Guideline) bindings[6]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (ProgressBar) bindings[9]
            , (FrameLayout) bindings[10]
            , (Space) bindings[11]
            , (TextInputLayout) bindings[12]
            , (TextInputLayout) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]);
        setRootTag(root);
        // Marks a full rebind so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full rebind and bit 0x1 a viewModel change, so the two never collide.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the viewModel id is handled; every other id returns false.
        if (com.fenmelor.masuno.BR.viewModel == variableId) {
            // The cast throws ClassCastException for a value of any other type.
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Adds the viewModel bit without clearing a pending full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.fenmelor.masuno.BR.viewModel);
        // Notifies listeners first, then schedules the rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Both flag bits are cleared together; viewModel is not read while binding.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Any nonzero value is pending; the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
