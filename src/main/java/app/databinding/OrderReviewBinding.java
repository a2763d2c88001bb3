/*
 * Binds an order review layout made of an item list, coupon chip groups, header rows, buttons and
 * a progress bar. The constructor maps 37 view slots and passes slots 1 to 36 to
 * OrderItemListBinding, with slot 2 wrapped by BillingShippingBinding. It keeps the root
 * RelativeLayout itself. No variables are bound, so the rebind cycle only sets and clears one
 * dirty-flag word, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public class OrderReviewBinding extends OrderItemListBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 2 is an included layout; its view is handed to BillingShippingBinding.bind rather than
    // passed directly.
    sViewsWithIds.put(R.id.view_card_detalle_impuestos_precios_totales, 2);
    sViewsWithIds.put(R.id.linearLayoutBlueBar, 3);
    sViewsWithIds.put(R.id.llCargaNewItemListaItems, 4);
    sViewsWithIds.put(R.id.trNewItem, 5);
    sViewsWithIds.put(R.id.tvCargaNewItem, 6);
    sViewsWithIds.put(R.id.ivLoadNewItemCombo, 7);
    sViewsWithIds.put(R.id.ivCargaNewItemTipoCatalogo, 8);
    sViewsWithIds.put(R.id.rvPedidosItems, 9);
    sViewsWithIds.put(R.id.listFooter, 10);
    sViewsWithIds.put(R.id.coupons_applied_container, 11);
    sViewsWithIds.put(R.id.lbl_coupons_applied, 12);
    sViewsWithIds.put(R.id.chipGroupCouponsApplied, 13);
    sViewsWithIds.put(R.id.coupons_container, 14);
    sViewsWithIds.put(R.id.lbl_coupons, 15);
    sViewsWithIds.put(R.id.btn_add_coupon, 16);
    sViewsWithIds.put(R.id.couponsListContainer, 17);
    sViewsWithIds.put(R.id.chipGroupCoupons, 18);
    sViewsWithIds.put(R.id.llEncabezadoPedido, 19);
    sViewsWithIds.put(R.id.llEncabezadoPedido3, 20);
    sViewsWithIds.put(R.id.llEncabezadoPedido2, 21);
    sViewsWithIds.put(R.id.llEncabezado, 22);
    sViewsWithIds.put(R.id.layoutWarehouseSelected, 23);
    sViewsWithIds.put(R.id.tvWarehouseSelected, 24);
    sViewsWithIds.put(R.id.llFormaPagoFechaPedido, 25);
    sViewsWithIds.put(R.id.tvFormaPagoPedido, 26);
    sViewsWithIds.put(R.id.tvFechaEntregaPedido, 27);
    sViewsWithIds.put(R.id.llObsPedido, 28);
    sViewsWithIds.put(R.id.tvObsPedido, 29);
    sViewsWithIds.put(R.id.tvEmpresaPedido, 30);
    sViewsWithIds.put(R.id.llListaPedidosItemsAfipCAE, 31);
    sViewsWithIds.put(R.id.ivListaPedidosItemsAfipCAE, 32);
    sViewsWithIds.put(R.id.valueConfirmButton, 33);
    sViewsWithIds.put(R.id.saveReviewButton, 34);
    sViewsWithIds.put(R.id.vBase, 35);
    sViewsWithIds.put(R.id.pbAfipCAE, 36);
  }

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  @Override
  @SuppressWarnings("unchecked")
  public void executeBindings() {
    synchronized(this) {
      // Clears the flag without setting any view property.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = -1;
  public OrderReviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 37 slots are the root at 0, slot 1, and the ids mapped to slots 2 through 36.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, includes, sViewsWithIds));
  }
  public OrderReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow OrderItemListBinding's parameter order, not slot order, so slot 16
    // comes first and slot 2 last. Slot 2 becomes null if mapBindings did not find it. Casts of
    // the same type could be reordered without a compile error but would then wire the wrong
    // views.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[16]
        , (ChipGroup) bindings[18]
        , (ChipGroup) bindings[13]
        , (ConstraintLayout) bindings[11]
        , (ConstraintLayout) bindings[14]
        , (HorizontalScrollView) bindings[17]
        , (RelativeLayout) bindings[1]
        , (MaterialButton) bindings[8]
        , (ImageView) bindings[32]
        , (MaterialButton) bindings[7]
        , (ConstraintLayout) bindings[23]
        , (TextView) bindings[15]
        , (TextView) bindings[12]
        , (LinearLayout) bindings[3]
        , (ConstraintLayout) bindings[10]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[22]
        , (LinearLayout) bindings[19]
        , (LinearLayout) bindings[21]
        , (LinearLayout) bindings[20]
        , (LinearLayout) bindings[25]
        , (LinearLayout) bindings[31]
        , (LinearLayout) bindings[28]
        , (ProgressBar) bindings[36]
        , (RecyclerView) bindings[9]
        , (MaterialButton) bindings[34]
        , (ConstraintLayout) bindings[5]
        , (MaterialButton) bindings[6]
        , (TextView) bindings[30]
        , (TextView) bindings[27]
        , (TextView) bindings[26]
        , (TextView) bindings[29]
        , (TextView) bindings[24]
        , (View) bindings[35]
        , (MaterialButton) bindings[33]
        , bindings[2] != null ? BillingShippingBinding.bind((View) bindings[2]) : null
        );
    // toolbarLayout is an inherited field. It is read here, after super returns, and its tag is
    // cleared like the root's.
    this.toolbarLayout.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called after all view fields and tags are set, so the requested rebind sees the finished
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is non-zero, so hasPendingBindings reports pending work until executeBindings resets
        // the flag.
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
    // No observable fields are registered (the local field count is 0), so field changes never
    // trigger a rebind.
    return false;
  }
}
