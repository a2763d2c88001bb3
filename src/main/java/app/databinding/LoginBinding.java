/*
 * Binds the login layout, whose root is a NestedScrollView with sixteen tagged children, to typed
 * view references and a LoginViewModel variable. The two-argument constructor has mapBindings fill
 * a 17-slot array. The root goes in slot 0 and each id in sViewIds at its listed index; the second
 * constructor casts those slots to the superclass's parameter types. Rebinds are tracked in
 * mDirtyFlags: the constructor's invalidateAll marks one as pending and requests it, and
 * executeBindings clears the flags without evaluating any expression.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.login.LoginViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class LoginBinding extends LoginStep2Binding {

    public static final ViewDataBinding.IncludedLayouts IdsIntentionallyKeptVerdes = null;
    public static final SparseIntArray sViewIds = new SparseIntArray();

    /**
     * Starts at -1 and holds 0x2 once the constructor finishes. It is nonzero whenever a rebind is
     * pending and is accessed only under this object's lock.
     */
    public long mDirtyFlags = -1L;
    public final NestedScrollView scrollView;

    // Layout view ids mapped to their index in the bindings array
    static {
        sViewIds.put(R.id.bk_marca_logos_masuno, 1);
        sViewIds.put(R.id.layoutLoginStep2, 2);
        sViewIds.put(R.id.ivLogoLoginStep2, 3);
        sViewIds.put(R.id.guideline3, 4);
        sViewIds.put(R.id.constraintLayout3, 5);
        sViewIds.put(R.id.pbLoading, 6);
        sViewIds.put(R.id.tilCodigoUsuario, 7);
        sViewIds.put(R.id.etUsuario, 8);
        sViewIds.put(R.id.tilClave, 9);
        sViewIds.put(R.id.etClave, 10);
        sViewIds.put(R.id.rlButtonIniciarSesion, 11);
        sViewIds.put(R.id.btIniciarSesion, 12);
        sViewIds.put(R.id.txtForgotPassword, 13);
        sViewIds.put(R.id.spaceUnderButtons, 14);
        sViewIds.put(R.id.tvProgressMsg, 15);
        sViewIds.put(R.id.tvByAxum, 16);
    }

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        // 17 slots cover indices 0 to 16: the root plus the sixteen entries of sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, IdsIntentionallyKeptVerdes, sViewIds));
    }
    public LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the view id names, not slot order:
        // bk_marca_logos_masuno (1), btIniciarSesion (12), constraintLayout3 (5), and so on up to
        // txtForgotPassword (13). A new id needs both a sViewIds entry and a cast at the matching
        // parameter position.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (MaterialButton) bindings[12]
            , (ConstraintLayout) bindings[5]
            , (TextInputEditText) bindings[10]
            , (TextInputEditText) bindings[8]
            , (Guideline) bindings[4]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (ProgressBar) bindings[6]
            , (RelativeLayout) bindings[11]
            , (Space) bindings[14]
            , (TextInputLayout) bindings[9]
            , (TextInputLayout) bindings[7]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            );
        // Slot 0 must hold a NestedScrollView, or this cast throws ClassCastException.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Stores this binding on the root view so it can be found from that view again.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Binds nothing from the view model; resetting the flags is the entire rebind.
                mDirtyFlags = 0;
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
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings return true until the requested rebind
            // runs executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(LoginViewModel ViewModel) {
        // Only stores the model; neither the flags nor the views change here.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id so the caller knows the variable does not belong to this
        // layout.
        if (com.fenmelor.masuno.BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
