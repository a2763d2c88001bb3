/*
 * Binds a layout of a header card, a ConstraintLayout bar, a RecyclerView and twelve TextViews.
 * The constructor maps 16 view slots, passes slots 1 to 15 to BillingDocumentBaseBinding and keeps
 * the root ConstraintLayout itself. No variables or expressions are bound, so the rebind cycle
 * only sets and clears one flag: invalidateAll sets it, executeBindings resets it to zero, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;

public class BillingDocumentDetailBinding extends BillingDocumentBaseBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.layoutBlueBar, 1);
    sViewsWithIds.put(R.id.cardViewBillingDocumentHeader, 2);
    sViewsWithIds.put(R.id.tvBillingDocumentDiscountsLabel, 3);
    sViewsWithIds.put(R.id.tvBillingDocumentDiscountsValue, 4);
    sViewsWithIds.put(R.id.tvBillingDocumentTaxesLabel, 5);
    sViewsWithIds.put(R.id.tvBillingDocumentTaxesValue, 6);
    sViewsWithIds.put(R.id.tvBillingDocumentCreatedDateLabel, 7);
    sViewsWithIds.put(R.id.tvBillingDocumentCreatedDateValue, 8);
    sViewsWithIds.put(R.id.tvBillingDocumentIssuedDateLabel, 9);
    sViewsWithIds.put(R.id.tvBillingDocumentIssuedDateValue, 10);
    sViewsWithIds.put(R.id.tvBillingDocumentDueDateLabel, 11);
    sViewsWithIds.put(R.id.tvBillingDocumentDueDateValue, 12);
    sViewsWithIds.put(R.id.tvBillingDocumentTotalLabel, 13);
    sViewsWithIds.put(R.id.tvBillingDocumentTotalValue, 14);
    sViewsWithIds.put(R.id.rvBillingDocumentItems, 15);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  @Override
  @SuppressWarnings("unchecked")
  public void executeBindings() {
    synchronized(this) {
      // Resets the flag without touching any view, since no expression is bound.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = -1;
  public BillingDocumentDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 16 slots are the root plus the 15 ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, sViewsWithIds));
  }
  public BillingDocumentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass parameter order, not slot order, so TextView slots are
    // passed as 7, 8, 3, 4 and so on. Swapping two casts of the same type would still compile but
    // would wire the wrong views.
    super(bindingComponent, root, 0
        , (CardView) bindings[2]
        , (ConstraintLayout) bindings[1]
        , (RecyclerView) bindings[15]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        );
    // The root is the only view kept here; it is not among the superclass arguments.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last so the rebind is requested only after all view fields are set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 marks the binding dirty, and hasPendingBindings checks only that the value is
        // non-zero.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0 above), so there is never a
    // field change to react to.
    return false;
  }
}
