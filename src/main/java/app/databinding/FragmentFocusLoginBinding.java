/*
 * Binds a login-style fragment layout rooted at a NestedScrollView to the view fields of its
 * parent class. The two-argument constructor has mapBindings fill a 14-slot array from the root
 * and 13 mapped ids, and the three-argument constructor casts those slots into the parent's
 * parameter order. A FocusLoginViewModel can be attached with setViewModel. mDirtyFlags, set by
 * invalidateAll and cleared by executeBindings under the instance lock, is the only binding state
 * this class keeps.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.focuslogin.FocusLoginViewModel;

public class FragmentFocusLoginBinding extends FocusLoginBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.fenmelor.masuno.R.id.bk_marca_logos_masuno, 1);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.layoutFocusUser, 2);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.ivLogoFocusUser, 3);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.guideline3, 4);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.constraintLayout3, 5);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.pbLoading, 6);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.tilUserCode, 7);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.etUser, 8);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.rlButtonFocusUser, 9);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.btFocusUser, 10);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.spaceUnderButtons, 11);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.tvProgressMsg, 12);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.tvByAxum, 13);
  }
  @NonNull
  public final androidx.core.widget.NestedScrollView mboundView0;

  public FragmentFocusLoginBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 slots: the root plus the 13 ids mapped above, ending with tvByAxum at index 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  public FragmentFocusLoginBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the parent's parameters, for example index 1 (ImageView) first, index 10
    // (MaterialButton) second and index 5 (ConstraintLayout) third.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ProgressBar) bindings[6]
        , (android.widget.RelativeLayout) bindings[9]
        , (androidx.legacy.widget.Space) bindings[11]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the root view's plain tag before setRootTag records this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value with bit 0x2; hasPendingBindings only checks for
        // non-zero, so it reports pending until executeBindings runs.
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
      // Accepts any variable id without storing anything.
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FocusLoginViewModel ViewModel) {
    // Writes the parent's mViewModel field without setting a dirty bit or calling requestRebind,
    // so no bind is scheduled by this call.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Resetting to zero makes hasPendingBindings return false until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
