/*
 * Binds a filter layout with two AppCompatEditText fields and their TextView labels, three
 * ConstraintLayout containers and two buttons, passing those views to FormBinding while keeping
 * the outer layout itself. Construction runs in two steps: the short constructor maps the view
 * tree into a ten-slot array through viewIdMap, and the long one hands the slots to the superclass
 * by index. No variables are bound, so executeBindings only clears dirtyFlags. invalidateAll sets
 * the flag and schedules a rebind, and hasPendingBindings reports whether the flag is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public class DateRangeFilterBinding extends FormBinding {

  /**
   * There are no included layouts, so mapBindings receives null for that argument.
   */
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 holds the root view, so the ids
   * take 1 through 9.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.linearLayout10, 1);
    viewIdMap.put(R.id.textViewFechaDesde, 2);
    viewIdMap.put(R.id.editTextFechaDesdeValue, 3);
    viewIdMap.put(R.id.linearLayout8, 4);
    viewIdMap.put(R.id.textViewFechaHasta, 5);
    viewIdMap.put(R.id.editTextFechaHastaValue, 6);
    viewIdMap.put(R.id.linearLayout9, 7);
    viewIdMap.put(R.id.buttonCancel, 8);
    viewIdMap.put(R.id.buttonAccept, 9);
  }

  // views
  public final ConstraintLayout rootLayout;

  /**
   * Starts non-zero so a pending rebind is reported even before the constructor's invalidateAll
   * sets it to 1.
   */
  public long dirtyFlags = -1;

  public DateRangeFilterBinding(DataBindingComponent bindingComponent, View root) {
    // The count of 10 must be the highest slot in viewIdMap plus one, or slot 9 has no room in the
    // array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIdMap));
  }

  public DateRangeFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow FormBinding's parameter order, each cast from its slot; bindings[9] is the
    // buttonAccept view and bindings[3] the editTextFechaDesdeValue view, and a view of another
    // type under that id throws ClassCastException.
    super(bindingComponent, root, 0
        , (Button) bindings[9]
        , (Button) bindings[8]
        , (AppCompatEditText) bindings[3]
        , (AppCompatEditText) bindings[6]
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root view's layout tag now that mapping is done; setRootTag then ties the root
    // view to this binding.
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Every read and write of dirtyFlags synchronizes on this, so a flag set in invalidateAll is
    // not lost against this reset.
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields there is no observed field whose change could need a rebind, so this
    // always returns false.
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and returns true for any variable id or value.
        boolean variableSet = true;
            return variableSet;
    }
}
