/*
 * Binds a card layout holding an icon and a title text to typed view fields, with no variables to
 * bind. The constructor maps tagged views into five slots, passes slots 1 to 4 to the superclass,
 * keeps slot 0 as the root ConstraintLayout and calls invalidateAll. mDirtyFlags, read and written
 * under the instance lock, is the only state shared by executeBindings, hasPendingBindings and
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public class CardIconTitleBinding extends HomeBottomMenuBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // -1 marks every binding as pending until the first execution
  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  static {
    sViewsWithIds.put(R.id.card_icon, 1);
    sViewsWithIds.put(R.id.card, 2);
    sViewsWithIds.put(R.id.icon, 3);
    sViewsWithIds.put(R.id.txt_title, 4);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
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
      // Marks bit 0 dirty and asks for a rebind; since executeBindings only resets the flags, the
      // rebind just clears this bit again.
      synchronized(this) {
          mDirtyFlags = 0x1L;
      }
      requestRebind();
    }

  @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
    }

  public CardIconTitleBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public CardIconTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the superclass parameters: slot 2 (R.id.card) goes first as a ConstraintLayout
    // and slot 1 (R.id.card_icon) second as a CardView, so changing either view's type in the
    // layout needs the matching cast here.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
