/*
 * Binds a dialog layout rooted at a ScrollView to the view fields of its parent class. The
 * two-argument constructor has mapBindings gather the root and seven id-tagged views into an
 * array. The three-argument constructor casts those slots into the parent's parameter order and
 * keeps the root. mDirtyFlags, guarded by the instance lock, is set by invalidateAll, tested by
 * hasPendingBindings and cleared by executeBindings, which writes no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogAmountBinding extends DialogInputBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.fenmelor.masuno.R.id.cardView2, 1);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.img_close, 2);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_title, 3);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.txtACobrar, 4);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_ok, 5);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_cancel, 6);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.etMonto, 7);
  }
  @NonNull
  public final android.widget.ScrollView mboundView0;

  public DialogAmountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 8 is one root slot plus the seven mapped ids, so etMonto at index 7 is the last valid
    // slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public DialogAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in the parent's parameter order, not index order: index 6 (btn_cancel) comes before
    // index 5 (btn_ok).
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.EditText) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initializers have already run by this point, so this replaces the all-ones start value
    // with 0x1 and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Reports success for any variable id and stores nothing, because the layout declares no
      // variables here.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
