/*
 * Concrete binding for a row holding an ImageView and a TextView under a ConstraintLayout root;
 * both views are passed to the RowUpdateBinding constructor. mapBindings fills three slots: 0 for
 * the root, 1 for imageViewIcon and 2 for textViewTitle. The binding has no variables and observes
 * no fields, so each bind pass scheduled by invalidateAll only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public class ItemIconTitleBinding extends RowUpdateBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Nonzero while a bind is pending. It is accessed only inside synchronized(this).
   */
  public long mDirtyFlags;

  public final ConstraintLayout rootLayout;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageViewIcon, 1);
    sViewsWithIds.put(R.id.textViewTitle, 2);
  }

  public ItemIconTitleBinding(DataBindingComponent bindingComponent, View root) {
    // 3 slots, made up of the two mapped ids plus the root at slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds))    ;
  }

  public ItemIconTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 becomes the ImageView and slot 2 the TextView, matching the indices in sViewsWithIds.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
    this.mDirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's layout tag before setRootTag links this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is written to the views; the pass only resets the flag.
        this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses value 1, the single flag this binding has. requestRebind then schedules
        // executeBindings to clear it.
        this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Always false, because no observable field is registered.
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variableId and stores nothing, so the result does not reveal
        // whether the id is used by this layout.
        boolean variableSet = true;
            return variableSet;
    }
}
