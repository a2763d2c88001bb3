/*
 * Binds a dialog layout, a card holding a close image, several TextViews, two EditText fields and
 * two action views, to typed view fields. The constructor maps tagged views into ten slots, hands
 * slots 1 to 9 to the superclass, keeps slot 0 as the root ScrollView and invalidates. No
 * variables or observables exist, so executeBindings only clears mDirtyFlags, which
 * hasPendingBindings and invalidateAll share under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public class DateRangeDialogBinding extends CollectionsReportDatesDialogBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // -1 marks every binding as pending until the first execution
  public long mDirtyFlags = -1L;

  public final ScrollView rootScrollView;

  static {
    sViewsWithIds.put(R.id.cardView2, 1);
    sViewsWithIds.put(R.id.img_close, 2);
    sViewsWithIds.put(R.id.txt_title, 3);
    sViewsWithIds.put(R.id.textView14, 4);
    sViewsWithIds.put(R.id.etFechaDesde, 5);
    sViewsWithIds.put(R.id.textView16, 6);
    sViewsWithIds.put(R.id.etFechaHasta, 7);
    sViewsWithIds.put(R.id.btn_ok, 8);
    sViewsWithIds.put(R.id.btn_cancel, 9);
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

  public DateRangeDialogBinding(DataBindingComponent bindingComponent,
      View root) {
    // Ten slots: the root at 0 plus the nine ids, numbered 1 to 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public DateRangeDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass order: slot 9 (btn_cancel) comes first and is cast to
    // TextView, while slot 8 (btn_ok) is cast to MaterialButton; etFechaDesde and etFechaHasta in
    // slots 5 and 7 are the two EditText arguments.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[9]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    this.rootScrollView = (android.widget.ScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
