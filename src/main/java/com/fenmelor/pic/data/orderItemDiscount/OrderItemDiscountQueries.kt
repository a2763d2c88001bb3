/*
 * Looks up discount rows by the id of their order item, using where-clause filters from the
 * ModelQuery base.
 */
package com.fenmelor.pic.data.orderItemDiscount

import com.fenmelor.pic.model.PedidoItem
import com.fenmelor.pic.model.orders.orderItemDiscount.OrderItemDiscount
import com.fenmelor.pic.util.ModelQuery

class OrderItemDiscountQueries : ModelQuery<OrderItemDiscount>() {
  /**
   * Returns every discount stored for the item.
   */
  fun findByOrderItem(item: PedidoItem): List<OrderItemDiscount> =
    where("orderItem = ?", item.id).execute()

  /**
   * Binds the item id and the type to the placeholders, in that order.
   */
  fun findByOrderItemAndType(item: PedidoItem, type: Int): OrderItemDiscount? =
    where("orderItem = ? and type = ?", item.id, type).executeSingle()
}
