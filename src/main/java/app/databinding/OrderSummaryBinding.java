/*
 * Binds an order-summary card holding a client header, profile, send and delete buttons, order
 * counts and a total, a divider, and a collapsible detail area with a nested RecyclerView.
 * mapBindings walks the inflated tree and puts each of 19 id-matched views, plus the root card,
 * into a 20-slot array. The three-argument constructor hands those slots to the
 * OrdersByClientRowBinding parent in that class's parameter order. It then clears the card's tag,
 * tags the root and requests a rebind. Afterwards only the pending flag changes: it is set by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

public class OrderSummaryBinding extends OrdersByClientRowBinding {

    // Included layouts
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Slots follow layout nesting: the header group is 1 to 4, the buttons are 5 to 8, the counts
     * are 9 to 12, the divider is 13 and 14, and the detail toggle and list are 15 to 19.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_info_client, 1);
        sViewsWithIds.put(R.id.layout_header, 2);
        sViewsWithIds.put(R.id.tvNameClient, 3);
        sViewsWithIds.put(R.id.tvNumberClient, 4);
        sViewsWithIds.put(R.id.layout_buttons, 5);
        sViewsWithIds.put(R.id.profilePDVButton, 6);
        sViewsWithIds.put(R.id.sendOrdersButton, 7);
        sViewsWithIds.put(R.id.deleteOrdersButton, 8);
        sViewsWithIds.put(R.id.layout_order_count, 9);
        sViewsWithIds.put(R.id.lblOrderCount, 10);
        sViewsWithIds.put(R.id.tvOrderCount, 11);
        sViewsWithIds.put(R.id.tvTotalOrdersByClient, 12);
        sViewsWithIds.put(R.id.layout_divider, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.layout_pedido_show_detail, 15);
        sViewsWithIds.put(R.id.txt_pedido_show_detail, 16);
        sViewsWithIds.put(R.id.icon_arrow_detail_pedido, 17);
        sViewsWithIds.put(R.id.layout_pedido_detail, 18);
        sViewsWithIds.put(R.id.recycler_view_subitems, 19);
    }

    public long mDirtyFlags = -1;

    public OrderSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // 20 is the root card slot plus 19 mapped ids. A new id needs both a new slot and a larger
        // count here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes,
                sViewsWithIds));
    }

    public OrderSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is used, not slot order. Worked example: the second argument is slot
        // 8 (deleteOrdersButton), the fourteenth is slot 19 (recycler_view_subitems) and the last
        // is slot 16 (txt_pedido_show_detail). A slot in the wrong position either throws
        // ClassCastException or quietly binds the wrong view.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (MaterialButton) bindings[8]
                , (MaterialDivider) bindings[14]
                , (ImageView) bindings[17]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[18]
                , (ConstraintLayout) bindings[15]
                , (TextView) bindings[10]
                , (MaterialButton) bindings[6]
                , (RecyclerView) bindings[19]
                , (MaterialButton) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[16]
        );
        // card comes from the parent; its tag is cleared before setRootTag links root to this
        // binding.
        this.card.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the pending state, because no expression sets view content.
            mDirtyFlags = 0;
        }
    }

    /**
     * Invalidate all bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x1 as the only dirty bit, since there is nothing else to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The test reads under the same lock as every write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object variable,
            int variableChangedId
    ) {
            // Always false, because no field ids exist to react to.
            return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Every id is reported as set, and nothing is kept.
            return variableSet;
    }
}
