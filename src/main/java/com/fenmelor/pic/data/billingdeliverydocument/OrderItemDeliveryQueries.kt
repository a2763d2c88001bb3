/*
 * Builds ModelQuery filters over stored OrderItemDelivery rows, each adding one where clause whose
 * ? is bound to the argument before the query runs. Lookups go by order item, billing document or
 * shipping id, or by client code through a subquery that joins PedidoItem to Pedido and matches
 * clienteCodigo.
 */
package com.fenmelor.pic.data.billingdeliverydocument

import com.fenmelor.pic.model.billingdeliverydocument.OrderItemDelivery
import com.fenmelor.pic.util.ModelQuery

class OrderItemDeliveryQueries: ModelQuery<OrderItemDelivery>() {
    suspend fun getAllOrderItemDelivery(): List<OrderItemDelivery> = execute()
    suspend fun getOrderItemsDeliveriesByOrderItem(id: Long): List<OrderItemDelivery> = where("orderItemId = ?", id).execute()
    suspend fun getOrderItemsDeliveriesByBillingDocumentId(id: Long): List<OrderItemDelivery> = where("billingID = ?", id).execute()
    suspend fun getOrderItemsDeliveriesByShippingId(id: Long): List<OrderItemDelivery> = where("shippingID = ?", id).execute()
    /** The deliveries of the items of the orders of the client with that code. */
    suspend fun getOrderItemsDeliveriesByClientCode(code: String): List<OrderItemDelivery> = where(
        "orderItemId IN (SELECT PedidoItem.Id FROM PedidoItem JOIN Pedido ON PedidoItem.pedido = Pedido.Id WHERE Pedido.clienteCodigo = ?)", code
    ).execute()
}
