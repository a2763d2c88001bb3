/*
 * Binds a row layout whose root is a CardView to the fields of its parent class. The two-argument
 * constructor has mapBindings fill a four-slot array: the root at index 0 and one icon and two
 * text views at 1 to 3. The three-argument constructor passes the root as the parent's cardRoot,
 * with the other slots after it. mDirtyFlags tracks pending binds: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RowIconTitleSubtitleBinding extends HomeGeneralBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.fenmelor.masuno.R.id.icon, 1);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_title, 2);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_subtitle, 3);
  }

  public RowIconTitleSubtitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: one root plus three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public RowIconTitleSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 3 (txt_subtitle) is passed before index 2 (txt_title), matching the parent's parameter
    // order rather than slot order.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // The root itself is the parent's cardRoot, so this clears the root's plain tag before
    // setRootTag records the binding on it.
    this.cardRoot.setTag(null);
    setRootTag(root);
    // Field initializers have already run, so this swaps the all-ones value for 0x1 and schedules
    // the first bind.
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
      // Returns true for every variable id and stores nothing.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the only work done, so a bind here changes no view.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
