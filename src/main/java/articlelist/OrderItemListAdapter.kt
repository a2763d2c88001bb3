/*
 * Shows the lines of an order in a RecyclerView, turning each OrderItemModel into an
 * OrderItemViewData that the row view renders. The items start empty and are supplied through
 * setItems, while setExpanded toggles a flag shared by all rows. Both setters rebind every row, so
 * values that depend on the order, the source name and the current item count are recomputed at
 * bind time.
 */
package articlelist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.order.item.OrderItemModel
import app.order.item.OrderItemViewData

import config.FeatureFlags

import com.fenmelor.masuno.R
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.orders.adapter.IOrderItemListAdapterCallback
import com.fenmelor.pic.orders.adapter.item.orderItem.OrderItemView
import com.fenmelor.pic.util.enums.ConditionOrder

class OrderItemListAdapter(
    private val callback: IOrderItemListAdapterCallback,
    private val allowSelection: Boolean,
    var isEditable:Boolean,
    private val clienteCodigo: String,
    private val pedido: Pedido,
    private val allowActions: Boolean,
    private val showPrices: Boolean,
    private val showDiscounts: Boolean,
    private val isOrderCreation: Boolean,
    private val allowCiCo: Boolean,
    private val showTaxes: Boolean,
    private val orderSourceName: String
): RecyclerView.Adapter<OrderItemListAdapter.OrderItemViewHolder>() {

    private var items: List<OrderItemModel> = emptyList()
    /**
     * Shared by all rows and copied into each row's view data; rows start expanded.
     */
    private var expanded = true

    // Evaluated against the current items, which are only known after setItems
    private val canEdit: Boolean
        get() = if (items.size > 1) {
            true
        } else items.size == 1 && pedido.flagEnviado == 0 && !pedido.edited && !pedido.byPed360WS ||
                items.size > 1 && (orderSourceName == "masuno" || orderSourceName == "axum") && !pedido.byPed360WS


    override fun onBindViewHolder(viewHolder: OrderItemViewHolder, position: Int) {
        val orderItemModel = items.get(position)

        // Requires the feature flag and order creation. Because && binds before ||, either a sent
        // order alone is enough, or allowCiCo, poseeCiCo and this item not being rejected for lack
        // of stock must all hold.
        val canUseCiCo = (FeatureFlags.isCiCoEnabled()
                && isOrderCreation
                &&
                (pedido.isSent || allowCiCo && pedido.poseeCiCo
                        && !this.items[position].rejectedByOutOfStock))

        // isEditable is read here, so assigning it changes a row only when that row is next bound,
        // for instance after setItems or setExpanded.
        viewHolder.bind(
            OrderItemViewData(
                orderItemModel,
                canEdit,
                canUseCiCo,
                allowSelection,
                isEditable,
                position,
                callback,
                allowActions,
                pedido.editable,
                orderSourceName == "masuno" || orderSourceName == "axum",
                pedido.byPed360WS,
                clienteCodigo,
                pedido.condition == ConditionOrder.IN_PROGRESS.id,
                expanded,
                showPrices,
                showDiscounts,
                showTaxes
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.order_item_container, parent, false) as OrderItemView
        return OrderItemViewHolder(view)
    }


    fun setExpanded(expanded: Boolean){
        this.expanded = expanded
        notifyDataSetChanged()
    }

    /**
     * Replaces the list reference and rebinds all rows, which also recomputes canEdit for the new
     * item count.
     */
    fun setItems(value: List<OrderItemModel>){
        this.items = value
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }


    class OrderItemViewHolder(private val view: OrderItemView): RecyclerView.ViewHolder(view){

        fun bind(data: OrderItemViewData){
            view.setUpOrderItemView(data)
        }

    }
}
