/*
 * Concrete DialogCheckoutBinding that maps the layout's eight views into an array once. It passes
 * seven of them by index to the parent constructor and keeps index 0 as the root LinearLayout. No
 * variables or observable fields are bound, so the dirty-flag methods only record whether a rebind
 * was requested, and executeBindings just clears that record.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogCheckoutBindingLandImpl extends DialogCheckoutBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view ID to its slot in the bindings array; slot 0 has no entry here and is read as
   * the root LinearLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.fenmelor.masuno.R.id.cardView2, 1);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.img_close, 2);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.img_info, 3);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_title, 4);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_message, 5);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_checkout, 6);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_salir, 7);
  }

  // views
  public final android.widget.LinearLayout rootLayout;

  /**
   * Starts at -1, with all bits set, so the binding already reports pending work before
   * invalidateAll runs; 0 means there is nothing to rebind.
   */
  public long mDirtyFlags = -1L;

  public DialogCheckoutBindingLandImpl(DataBindingComponent bindingComponent,
      View root) {
    // 8 is the length of the bindings array: the seven IDs above plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public DialogCheckoutBindingLandImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 tells the parent that no observable fields are tracked; the slots are cast in the
    // parent's parameter order, which is why slot 6 comes first.
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (androidx.cardview.widget.CardView) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's existing tag, and setRootTag then attaches this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so executing only marks the state clean.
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
      mDirtyFlags = 1;
    }
    // requestRebind schedules executeBindings for later rather than running it now.
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // With no observed fields registered, no change can require a rebind.
      return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variableId as accepted even though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }
}
