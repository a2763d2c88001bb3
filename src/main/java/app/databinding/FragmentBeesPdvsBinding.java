/*
 * Binds a fragment layout rooted at a ConstraintLayout that holds an EditText, groups of
 * MaterialButtons inside ConstraintLayout and HorizontalScrollView containers, and a RecyclerView.
 * The two-argument constructor has mapBindings fill a 25-slot array from the root and 24 mapped
 * ids. The three-argument constructor then casts each slot into the parent's parameter order. A
 * BeesClientDetailViewModel can be attached through setViewModel. mDirtyFlags records pending
 * work: invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it without
 * writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.pic.bees.detail.BeesClientDetailViewModel;

public class FragmentBeesPdvsBinding extends FragmentBeesDetailBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.fenmelor.masuno.R.id.searchView, 1);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.img_cross, 2);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.filtersDaily, 3);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_filter1_daily, 4);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_filter2_daily, 5);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_filter3_daily, 6);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.filtersMonthly, 7);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_filter1_monthly, 8);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_filter2_monthly, 9);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_filter3_monthly, 10);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_filter4_monthly, 11);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.filtersMonthlyCCCBEES, 12);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_filter1_monthly_ccc, 13);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_filter2_monthly_ccc, 14);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.filtersDailyCCCBEES, 15);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_filter1_daily_ccc, 16);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_filter2_daily_ccc, 17);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.barrier, 18);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.subtitle, 19);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.img_info_pdvs, 20);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.emptyList, 21);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.recycler_view_bees_pdvs_items, 22);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.cardViewNoPDVs, 23);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewNoOrder, 24);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentBeesPdvsBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 25 slots = the root at index 0 plus the 24 mapped ids; a smaller count would drop
    // textViewNoOrder at index 24.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  public FragmentBeesPdvsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent's order is not index order: the Barrier at index 18 comes first, then buttons at
    // 4, 16, 8, 13, 5 and so on. A moved id must be changed both in the map above and here, or a
    // cast fails at runtime.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[18]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[16]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (com.google.android.material.button.MaterialButton) bindings[13]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[17]
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (com.google.android.material.button.MaterialButton) bindings[14]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (com.google.android.material.button.MaterialButton) bindings[10]
        , (com.google.android.material.button.MaterialButton) bindings[11]
        , (androidx.cardview.widget.CardView) bindings[23]
        , (android.widget.TextView) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (android.widget.HorizontalScrollView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[20]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (android.widget.EditText) bindings[1]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[24]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The all-ones initial flag has already been set by the field initializer, so this call
    // replaces it with 0x2 and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses bit 0x2, but in this class only the non-zero test in hasPendingBindings reads the
        // flags, so any set bit marks pending work.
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
    // Returns true for any variable id and stores nothing; the view model goes through
    // setViewModel instead.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BeesClientDetailViewModel ViewModel) {
    // Stores the reference in the parent's viewModel field only; it neither sets mDirtyFlags nor
    // calls requestRebind, so attaching a view model does not schedule a bind.
    this.viewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flags under the same lock used by invalidateAll keeps a concurrent
        // invalidate from being lost between the test and the reset.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
