/*
 * Declares how order item deliveries are read by order item id or by client, saved and deleted,
 * plus sync from Syncable.
 */
package com.fenmelor.pic.data.billingdeliverydocument

import app.repository.Syncable
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.billingdeliverydocument.OrderItemDelivery

interface OrderItemDeliverySource : Syncable {
    suspend fun getOrderItemDeliveriesByOrderItem(id: Long): List<OrderItemDelivery>
    suspend fun saveOrderItemDelivery(delivery: OrderItemDelivery)
    /**
     * Takes the whole Cliente rather than an id.
     */
    suspend fun getOrderItemsDeliveriesByClient(cliente: Cliente): List<OrderItemDelivery>
    suspend fun deleteOrderItemDelivery(delivery: OrderItemDelivery)
}
