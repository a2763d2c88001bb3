/*
 * Immutable row model for an order history list, pairing the Pedido with its display text, amount,
 * send and save flags, source and ERP state; only erpState may be null.
 */
package app.model.history

import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.model.orders.orderSource.OrderSource

data class HistoricalOperationOrderItemListModel(
    val operationName: String,
    val operationType: Int,
    val date: String,
    val amount: Double,
    val tag: String,
    val order: Pedido,
    val wasOrderSent: Boolean,
    val wasOrderSaved: Boolean,
    val isEditable: Boolean,
    val originOrderID: String,
    val source: OrderSource,
    val byPed360WS: Boolean,
    val erpState: String?,
    val rejectedByNotEnoughStockOrBlocked: Boolean,
    val sendingOrder: Boolean
)
