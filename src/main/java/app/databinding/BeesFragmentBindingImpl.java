/*
 * Binds a layout with a blue bar, a card, a tab layout and a ViewPager2 pager to typed view
 * fields, with no variables or observable fields to track. The constructor maps tagged views into
 * a five-slot array, passes four of them to the superclass, keeps slot 0 as the root layout and
 * then invalidates. executeBindings, hasPendingBindings and invalidateAll share only the
 * mDirtyFlags bitmask, which they read and write under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public class BeesFragmentBindingImpl extends BeesFragmentBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
   * root, so ids start at 1.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // -1 marks every binding as pending until the first execution
  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  static {
    sViewsWithIds.put(R.id.linearLayoutBlueBar, 1);
    sViewsWithIds.put(R.id.card, 2);
    sViewsWithIds.put(R.id.tab_layout, 3);
    sViewsWithIds.put(R.id.pager, 4);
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
      synchronized(this) {
          mDirtyFlags = 0x1L;
      }
      requestRebind();
    }

  @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
    }

  public BeesFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public BeesFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the superclass parameter order, not slot order: R.id.card sits in slot 2
    // and goes first as the CardView, while linearLayoutBlueBar in slot 1 goes second as the
    // LinearLayout.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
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
