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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.legacy.widget.Space;
import com.fenmelor.pic.login.LoginViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Binding for layout/fragment_login_send_authentication_code: the bound views in the order the base class takes them. */
public class FragmentLoginSendAuthenticationCodeBindingImpl extends LoginAuthenticationCodeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id map; slots 1 to 28 each have to hold the view type cast for them in the
     * private constructor.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public FragmentLoginSendAuthenticationCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 29 slots: slot 0 plus the 28 views passed to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FragmentLoginSendAuthenticationCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six TextInputEditText and six TextInputLayout slots sit in runs of one type, so
        // reordering them compiles but binds the wrong fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (CircularProgressIndicator) bindings[5]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[9]
            , (TextInputEditText) bindings[10]
            , (TextInputEditText) bindings[11]
            , (Guideline) bindings[12]
            , (ImageView) bindings[13]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[15]
            , (ProgressBar) bindings[16]
            , (FrameLayout) bindings[17]
            , (FrameLayout) bindings[18]
            , (Space) bindings[19]
            , (TextInputLayout) bindings[20]
            , (TextInputLayout) bindings[21]
            , (TextInputLayout) bindings[22]
            , (TextInputLayout) bindings[23]
            , (TextInputLayout) bindings[24]
            , (TextInputLayout) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 means rebind everything; 0x1 is reserved for a viewModel change.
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
        // Only viewModel is accepted; any other id leaves this binding unchanged and returns
        // false.
        if (com.fenmelor.masuno.BR.viewModel == variableId) {
            // A value that is not a LoginViewModel throws ClassCastException here.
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
            // OR keeps any full-rebind bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told the viewModel property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(com.fenmelor.masuno.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared without reading viewModel, so no view is updated from it in this pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Nonzero means pending; invalidateAll in the constructor resets it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
