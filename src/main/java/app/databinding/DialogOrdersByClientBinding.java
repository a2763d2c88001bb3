/*
 * Binds a dialog layout rooted at a ConstraintLayout to the view fields of its parent class. The
 * two-argument constructor has mapBindings fill a seven-slot array: slot 0 is the root and slots 1
 * to 6 are the mapped ids. The three-argument constructor casts those slots into the parent's
 * order and keeps the root in mboundView0. Binding state is just mDirtyFlags, set by invalidateAll
 * and cleared by executeBindings under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogOrdersByClientBinding extends OrdersByClientDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.fenmelor.masuno.R.id.cardOrdersByClient, 1);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.layoutDialogDetailsOrderByClient, 2);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.tvTitleDialog, 3);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.btnCloseDialog, 4);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.rvOrdersByClient, 5);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewNoData, 6);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogOrdersByClientBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: the root plus the six ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public DialogOrdersByClientBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example of the order: index 4, the ImageButton, is the first view argument and index 1, the
    // CardView, the second.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the pending flag and calls requestRebind, so the first executeBindings is scheduled by
    // the base class.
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
      // Any non-zero bit counts as pending; after executeBindings zeroes the flags this returns
      // false.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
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
