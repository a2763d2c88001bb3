/*
 * Binds a login form layout. The constructor maps 16 view slots, passes slots 1 to 15 (images,
 * text inputs, a button, a progress bar and spacing views) to LoginStep1Binding, and keeps the
 * root NestedScrollView itself. The login view model is the only variable accepted, and no binding
 * step reads it. One dirty-flag word drives the rebind cycle: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.fenmelor.masuno.BR;
import com.fenmelor.masuno.R;
import com.fenmelor.pic.login.LoginViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class LoginStep1BindingImpl extends LoginStep1Binding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.bk_marca_logos_masuno, 1);
    sViewsWithIds.put(R.id.layoutLoginStep1, 2);
    sViewsWithIds.put(R.id.ivLogoLoginStep1, 3);
    sViewsWithIds.put(R.id.guideline3, 4);
    sViewsWithIds.put(R.id.constraintLayout3, 5);
    sViewsWithIds.put(R.id.pbLoading, 6);
    sViewsWithIds.put(R.id.tilEmpresa, 7);
    sViewsWithIds.put(R.id.etEmpresa, 8);
    sViewsWithIds.put(R.id.tilClave, 9);
    sViewsWithIds.put(R.id.etClave, 10);
    sViewsWithIds.put(R.id.rlButtonSiguiente, 11);
    sViewsWithIds.put(R.id.btSiguiente, 12);
    sViewsWithIds.put(R.id.spaceUnderButtons, 13);
    sViewsWithIds.put(R.id.tvProgressMsg, 14);
    sViewsWithIds.put(R.id.tvByAxum, 15);
  }

  // views
  @NonNull
  public final NestedScrollView rootLayout4;

  @Override
  @SuppressWarnings("unchecked")
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flag; no view property is set from the view model here.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = -1;
  public LoginStep1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings scans root and returns 16 entries indexed as in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, sViewsWithIds));
  }
  public LoginStep1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow LoginStep1Binding's parameter order, not slot order: slot 12 comes
    // second, and slot 10 comes before slot 8. Reordering casts of the same type would still
    // compile but would bind the wrong views.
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
        , (Space) bindings[13]
        , (TextInputLayout) bindings[9]
        , (TextInputLayout) bindings[7]
        , (TextView) bindings[15]
        , (TextView) bindings[14]
        );
    // The root NestedScrollView is kept here because no superclass parameter receives slot 0.
    this.rootLayout4 = (NestedScrollView) bindings[0];
    this.rootLayout4.setTag(null);
    setRootTag(root);
    // Runs after all fields are set, so the first rebind sees a fully built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is non-zero, so hasPendingBindings returns true until executeBindings runs.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Matches on BR.loginViewModel but stores the value through setViewModel. Any other id leaves
    // state unchanged and returns false.
    if (BR.loginViewModel == variableId) {
      setViewModel((LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LoginViewModel LoginViewModel) {
    // Assigns the field only; it neither marks the binding dirty nor requests a rebind.
    this.loginViewModel = LoginViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so no field change ever triggers a rebind.
    return false;
  }
}
