/*
 * Concrete binding for a card that shows one order item: it finds the card's views once and passes
 * them, cast to their types, to the CardPedidoItemBinding constructor. A static table assigns each
 * view id a slot in a bindings array, the first constructor fills that array with mapBindings, and
 * the second reads the slots out in the superclass's parameter order. No variables or observable
 * fields are bound, so dirtyFlags only records whether a rebind was requested, invalidateAll sets
 * it and schedules a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;

public class OrderItemCardBinding extends CardPedidoItemBinding {
    /**
     * Stays null because no included layouts need bindings of their own.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root card,
     * so the 39 ids fill slots 1 to 39 and the array needs 40 slots.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit set of pending rebind work, read and written only while synchronized on this binding; 0
     * means nothing is pending.
     */
    public long dirtyFlags;
    public final CardView cardView;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        OrderItemCardBinding.viewsWithIds.put(R.id.constrainCardOrderItem, 1);
        OrderItemCardBinding.viewsWithIds.put(R.id.tv_card_pedido_item_codigo, 2);
        OrderItemCardBinding.viewsWithIds.put(R.id.tv_card_pedido_item_descripcion, 3);
        OrderItemCardBinding.viewsWithIds.put(R.id.layoutFillRateQuantityRejected, 4);
        OrderItemCardBinding.viewsWithIds.put(R.id.tvCardOrderItemFillRate, 5);
        OrderItemCardBinding.viewsWithIds.put(R.id.tvCardOrderItemQuantityRejected, 6);
        OrderItemCardBinding.viewsWithIds.put(R.id.layout_return, 7);
        OrderItemCardBinding.viewsWithIds.put(R.id.tv_card_pedido_item_motivocambio, 8);
        OrderItemCardBinding.viewsWithIds.put(R.id.tv_card_order_item_return, 9);
        OrderItemCardBinding.viewsWithIds.put(R.id.tv_card_pedido_item_cantidad, 10);
        OrderItemCardBinding.viewsWithIds.put(R.id.tv_card_pedido_item_out_stock, 11);
        OrderItemCardBinding.viewsWithIds.put(R.id.textView9, 12);
        OrderItemCardBinding.viewsWithIds.put(R.id.tv_card_pedido_item_precio, 13);
        OrderItemCardBinding.viewsWithIds.put(R.id.tv_card_pedido_item_listap, 14);
        OrderItemCardBinding.viewsWithIds.put(R.id.tv_card_pedido_item_descuento, 15);
        OrderItemCardBinding.viewsWithIds.put(R.id.tv_card_order_item_other_discounts, 16);
        OrderItemCardBinding.viewsWithIds.put(R.id.tv_card_pedido_item_sincargo, 17);
        OrderItemCardBinding.viewsWithIds.put(R.id.ivIconCheckEnvioPedido, 18);
        OrderItemCardBinding.viewsWithIds.put(R.id.tv_card_order_item_promotion, 19);
        OrderItemCardBinding.viewsWithIds.put(R.id.tv_card_order_item_unsupported_promotion, 20);
        OrderItemCardBinding.viewsWithIds.put(R.id.tv_card_order_item_manual_promotion, 21);
        OrderItemCardBinding.viewsWithIds.put(R.id.tv_card_order_item_manual_free_of_charge_promotion_available, 22);
        OrderItemCardBinding.viewsWithIds.put(R.id.tv_card_order_item_not_authorized, 23);
        OrderItemCardBinding.viewsWithIds.put(R.id.tv_card_pedido_item_total, 24);
        OrderItemCardBinding.viewsWithIds.put(R.id.icon_combo, 25);
        OrderItemCardBinding.viewsWithIds.put(R.id.icon_ped360_editable, 26);
        OrderItemCardBinding.viewsWithIds.put(R.id.llPedidos360Icons, 27);
        OrderItemCardBinding.viewsWithIds.put(R.id.imageView3, 28);
        OrderItemCardBinding.viewsWithIds.put(R.id.icon_ped360, 29);
        OrderItemCardBinding.viewsWithIds.put(R.id.cardDetailOfDiscounts, 30);
        OrderItemCardBinding.viewsWithIds.put(R.id.constraintCardDetailOfDiscounts, 31);
        OrderItemCardBinding.viewsWithIds.put(R.id.headerDiscountList, 32);
        OrderItemCardBinding.viewsWithIds.put(R.id.headerDiscountDescription, 33);
        OrderItemCardBinding.viewsWithIds.put(R.id.headerOriginalPercentage, 34);
        OrderItemCardBinding.viewsWithIds.put(R.id.headerDiscountAmount, 35);
        OrderItemCardBinding.viewsWithIds.put(R.id.headerGrossPercentage, 36);
        OrderItemCardBinding.viewsWithIds.put(R.id.rvDiscounts, 37);
        OrderItemCardBinding.viewsWithIds.put(R.id.tvManualDiscountStatus, 38);
        OrderItemCardBinding.viewsWithIds.put(R.id.tvFreeOfChargeApplicable, 39);
    }

    /**
     * Walks the root's view tree once to fill a 40-slot array (root plus 39 ids), then delegates;
     * adding an id to viewsWithIds requires raising this count to match.
     */
    public OrderItemCardBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 40, includedLayouts, viewsWithIds));
    }

    public OrderItemCardBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slots come from viewsWithIds, e.g. slot 30 is cardDetailOfDiscounts cast to CardView and
        // slot 37 is rvDiscounts cast to RecyclerView; arguments follow the superclass parameter
        // order, not slot order, and a view whose type differs from its cast throws
        // ClassCastException here.
        super(dataBindingComponent, root, 0, ((CardView)bindings[30]), ((ConstraintLayout)bindings[1]), ((ConstraintLayout)bindings[31]), ((TextView)bindings[35]), ((TextView)bindings[33]), ((ConstraintLayout)bindings[32]), ((TextView)bindings[36]), ((TextView)bindings[34]), ((TextView)bindings[25]), ((TextView)bindings[29]), ((TextView)bindings[26]), ((ImageView)bindings[28]), ((ImageView)bindings[18]), ((ConstraintLayout)bindings[4]), ((ConstraintLayout)bindings[7]), ((LinearLayout)bindings[27]), ((RecyclerView)bindings[37]), ((TextView)bindings[12]), ((TextView)bindings[5]), ((TextView)bindings[22]), ((TextView)bindings[21]), ((TextView)bindings[23]), ((TextView)bindings[16]), ((TextView)bindings[19]), ((TextView)bindings[6]), ((TextView)bindings[9]), ((TextView)bindings[20]), ((TextView)bindings[10]), ((TextView)bindings[2]), ((TextView)bindings[3]), ((TextView)bindings[15]), ((TextView)bindings[14]), ((TextView)bindings[8]), ((AppCompatImageView)bindings[11]), ((TextView)bindings[13]), ((TextView)bindings[17]), ((TextView)bindings[24]), ((TextView)bindings[39]), ((TextView)bindings[38]));
        // -1 sets every bit; invalidateAll then narrows it to the single flag 0x1.
        this.dirtyFlags = -1L;
        this.cardView = ((CardView)bindings[0]);
        // Clears the tag the layout uses to mark the root for mapping, now that the root has been
        // found.
        this.cardView.setTag(null);
        // Records this binding on the root so it can be looked up from the view later.
        this.setRootTag(root);
        // Marks a rebind as pending and schedules executeBindings, so hasPendingBindings is true
        // right after construction.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // The lock lets invalidateAll run on a thread other than the one that runs
        // executeBindings.
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        // requestRebind is called after the lock is released, so scheduling never holds this
        // binding's monitor.
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
