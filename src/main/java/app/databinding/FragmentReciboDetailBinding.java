/*
 * Binds a receipt-detail layout to the view fields of its parent class, using the root view itself
 * as the parent's footerLayout. The two-argument constructor has mapBindings fill a 22-slot array
 * from the root and 21 mapped ids. The three-argument constructor casts those slots, plus one
 * null, into the parent's parameter order. Rebind state lives in mDirtyFlags, set by
 * invalidateAll, tested by hasPendingBindings and cleared by executeBindings under the instance
 * lock, with no view values written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentReciboDetailBinding extends CobranzasReciboPreviewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.fenmelor.masuno.R.id.linearLayoutBlueBar, 1);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.scroll, 2);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.cvHeader, 3);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.tvReciboNumero, 4);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.constraintLayout4, 5);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewRecibiDeTitle, 6);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewRecibiDe, 7);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewFechaTitle, 8);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewFecha, 9);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.divider2, 10);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewTotalCobradoTitle, 11);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewTotalCobrado, 12);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewACuentaTitle, 13);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewTotalACuenta, 14);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.cvFacturas, 15);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.rvReporteReciboDetallePreview, 16);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.panelBotones, 17);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.buttonShareRecibo, 18);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.panelBotonesAnularEditar, 19);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.buttonAnularRecibo, 20);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.buttonEditarRecibo, 21);
  }

  public FragmentReciboDetailBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 slots: the root plus 21 mapped ids, the last being buttonEditarRecibo at index 21.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  public FragmentReciboDetailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the parent's parameters: the two buttons at indices 20 and 21 come first, then
    // index 18. The argument after the divider at index 10 is null, so that parent field holds
    // null for this layout. Index 0, the root, is passed as the twelfth view.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[20]
        , (com.google.android.material.button.MaterialButton) bindings[21]
        , (com.google.android.material.button.MaterialButton) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[15]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.view.View) bindings[10]
        , null
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[4]
        );
    // Because the root was passed in as footerLayout, this clears the root's plain tag; setRootTag
    // then stores this binding on root.
    this.footerLayout.setTag(null);
    setRootTag(root);
    // Runs after field initializers, so it overwrites the all-ones start value with 0x1 and
    // requests the first bind.
    invalidateAll();
  }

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
      // Any non-zero flag means a bind is still pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for every variable id and stores no value.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, this always reports that nothing changed.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
