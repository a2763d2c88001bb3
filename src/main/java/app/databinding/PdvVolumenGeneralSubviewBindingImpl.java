/*
 * Binds a small layout of a title TextView and a RecyclerView. The constructor maps 3 view slots,
 * hands slots 1 and 2 to PdvVolumenGeneralSubviewBinding and keeps the root ConstraintLayout at
 * slot 0 itself. The volumenViewModel variable is the only one accepted, and executeBindings never
 * reads it. executeBindings only clears the dirty flag that invalidateAll sets, and
 * hasPendingBindings reports that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.BR;
import com.fenmelor.masuno.R;
import com.fenmelor.pic.zenteRex.volumengeneral.PDVVolumenGeneralViewModel;

public class PdvVolumenGeneralSubviewBindingImpl extends PdvVolumenGeneralSubviewBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 and 2, plus 0 for the root, give the 3-slot array built in the constructor.
    sViewsWithIds.put(R.id.txtTitle, 1);
    sViewsWithIds.put(R.id.recycler_view_volumen, 2);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  @Override
  @SuppressWarnings("unchecked")
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = -1;
  public PdvVolumenGeneralSubviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns 3 entries: the root at index 0 and the two mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
  }
  public PdvVolumenGeneralSubviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the RecyclerView before the TextView, so slot 2 is passed before slot
    // 1.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Requests the first rebind only after every view field is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 keeps hasPendingBindings true until executeBindings resets the flag to 0.
        mDirtyFlags = 0x2L;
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
    // Any id other than BR.volumenViewModel is ignored and yields false. A value of another type
    // fails at the cast with ClassCastException.
    if (BR.volumenViewModel == variableId) {
      setVolumenViewModel((PDVVolumenGeneralViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVolumenViewModel(@Nullable PDVVolumenGeneralViewModel VolumenViewModel) {
    // Stores the model without marking the binding dirty or requesting a rebind, so no view
    // changes as a result.
    this.volumenViewModel = VolumenViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
