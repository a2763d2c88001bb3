/*
 * Declares the discount store for order items: lookup by item and operation, by item alone, full
 * listing, insert and delete, plus the sync step that Syncable requires.
 */
package app.orderdiscount2

import app.repository.Syncable
import com.fenmelor.pic.model.PedidoItem
import com.fenmelor.pic.model.orders.orderItemDiscount.OrderItemDiscount

interface OrderItemDiscountRepository : Syncable {
    suspend fun getDiscountForItem(item: PedidoItem, operation: Int): OrderItemDiscount?
    suspend fun insertDiscount(discount: OrderItemDiscount)
    suspend fun getAllDiscounts(): List<OrderItemDiscount>
    suspend fun deleteDiscount(discount: OrderItemDiscount)
    suspend fun getDiscountsForItem(item: PedidoItem): List<OrderItemDiscount>
}
