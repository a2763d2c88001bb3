/*
 * Serializable callback for order item rows. Each of its five methods receives the OrderItemModel
 * and its position and signals one action: the BorrarItem event, a click, the EditarItem event, or
 * a request to show billing documents or shipping.
 */
package com.fenmelor.pic.orders.adapter

import app.order.item.OrderItemModel
import java.io.Serializable

interface IOrderItemListAdapterCallback : Serializable {
    fun onOrderItemListUIAdapterBorrarItemEvent(
            orderItemModel: OrderItemModel,
            position: Int
    )

    fun onOrderItemListUIAdapterClick(
            orderItemModel: OrderItemModel,
            position: Int
    )

    fun onOrderItemListUIAdapterEditarItemEvent(
            orderItemModel: OrderItemModel,
            position: Int
    )

    fun onOrderItemListUIAdapterShowBillingDocumentsItemEvent(
        orderItemModel: OrderItemModel,
        position: Int
    )

    fun onOrderItemListUIAdapterShowShippingItemEvent(
        orderItemModel: OrderItemModel,
        position: Int
    )

}
