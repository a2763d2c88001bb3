/*
 * Binds the message dialog's views to the superclass's typed fields. Six view ids map to slots 1
 * to 6, mapBindings fills a seven-slot array from the root, and the constructor casts each slot
 * into place. Slot 0, the ScrollView root, is kept in this class. mDirtyFlags is guarded by the
 * instance lock; invalidateAll sets it and executeBindings clears it. No variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;

public class DialogMessageBinding extends DownloadImagesDialogBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cardView2, 1);
    sViewsWithIds.put(R.id.img_close, 2);
    sViewsWithIds.put(R.id.img_info, 3);
    sViewsWithIds.put(R.id.txt_title, 4);
    sViewsWithIds.put(R.id.txt_message, 5);
    sViewsWithIds.put(R.id.btn_cancel, 6);
  }

  public final ScrollView scrollView;

  /**
   * -1 marks the binding as pending until invalidateAll sets the single bit 1.
   */
  public long mDirtyFlags = -1L;

  public DialogMessageBinding(DataBindingComponent bindingComponent, View root) {
    // 7 is the highest slot, 6, plus one for the root in slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public DialogMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass constructor, not slot order, so slot 6, btn_cancel, is
    // passed first.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[6]
        , (CardView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    setRootTag(root);
    // Runs after all fields are set, because it requests a rebind.
    invalidateAll();
  }

  // Marks all bindings dirty and schedules a rebind.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only clears the flag, so a rebind changes no view.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

    /**
     * Any variable id is accepted and ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
