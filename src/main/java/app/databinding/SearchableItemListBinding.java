/*
 * Concrete subclass of QuariNiaPageBinding that maps the layout's nine views into an array once.
 * It casts eight of them into the parent constructor and keeps slot 0 as the root
 * ConstraintLayout. No variables or observable fields are bound, so the dirty flags only record
 * whether a rebind was requested, and executeBindings clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchableItemListBinding extends QuariNiaPageBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each view ID maps to its slot in the bindings array; slot 0 has no entry and is read as the
   * root ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.fenmelor.masuno.R.id.searchView, 1);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.img_cross, 2);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.subtitle, 3);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.img_info_actions, 4);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.emptyList, 5);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.recycler_view_items, 6);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.cardViewNoActions, 7);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewNoOrder, 8);
  }

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Starts at -1, with all bits set, so the binding reports pending work from the moment it is
   * built.
   */
  public long mDirtyFlags = -1L;

  public SearchableItemListBinding(DataBindingComponent bindingComponent,
      View root) {
    // 9 is the array length: eight mapped IDs plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public SearchableItemListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the parent's parameter order, not slot order: for example, slot 7
    // (cardViewNoActions) goes first and slot 1 (searchView, cast to EditText) sixth.
    super(bindingComponent, root, 0
      , (androidx.cardview.widget.CardView) bindings[7]
      , (android.widget.TextView) bindings[5]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (android.widget.EditText) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[8]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag attaches this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so executing only marks the state clean.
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
      // Uses the value 2, not 1, but any nonzero value makes hasPendingBindings return true, and
      // executeBindings resets it to 0 either way.
      mDirtyFlags = 2;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No fields are observed, so no change requires a rebind.
      return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variableId is reported as set although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }
}
