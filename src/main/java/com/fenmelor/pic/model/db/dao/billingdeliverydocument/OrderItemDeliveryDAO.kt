/*
 * Routes order item delivery persistence: saving goes to the delivery's own save, and every lookup
 * goes to an OrderItemDeliveryQueries object, whether for all rows or by billing document, order
 * item, shipping id or client code.
 */
package com.fenmelor.pic.model.db.dao.billingdeliverydocument

import com.fenmelor.pic.data.billingdeliverydocument.OrderItemDeliveryQueries
import com.fenmelor.pic.model.billingdeliverydocument.OrderItemDelivery

class OrderItemDeliveryDAO {

    suspend fun saveOrderItemDelivery(delivery: OrderItemDelivery) {
        delivery.save()
    }

    suspend fun getAllOrderItemDelivery() =
        getOrderItemDeliveryQueries().getAllOrderItemDelivery()

    suspend fun getOrderItemsDeliveriesByBillingDocumentId(id: Long) =
        getOrderItemDeliveryQueries().getOrderItemsDeliveriesByBillingDocumentId(id)

    suspend fun getOrderItemsDeliveriesByOrderItem(id: Long) =
        getOrderItemDeliveryQueries().getOrderItemsDeliveriesByOrderItem(id)

    suspend fun getOrderItemsDeliveriesByShippingId(id: Long) =
        getOrderItemDeliveryQueries().getOrderItemsDeliveriesByShippingId(id)

    suspend fun getOrderItemsDeliveriesByClientCode(code: String) =
        getOrderItemDeliveryQueries().getOrderItemsDeliveriesByClientCode(code)

    /**
     * Each lookup builds its own query object here, so no query state is shared between calls.
     */
    suspend fun getOrderItemDeliveryQueries() = OrderItemDeliveryQueries()

}
