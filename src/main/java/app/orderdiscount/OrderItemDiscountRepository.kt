/*
 * Stores and reads discounts attached to order items. Reads go through an OrderItemDiscountQueries
 * instance, saves go straight to the model, and deletes run inside an ActiveAndroid transaction.
 */
package app.orderdiscount

import com.activeandroid.ActiveAndroid
import com.fenmelor.pic.data.orderItemDiscount.OrderItemDiscountQueries
import com.fenmelor.pic.model.PedidoItem
import com.fenmelor.pic.model.orders.orderItemDiscount.OrderItemDiscount

class OrderItemDiscountRepository {
    /**
     * A new query object is built on every call, so no query state is shared between the lookup
     * methods below.
     */
    fun queries(): OrderItemDiscountQueries = OrderItemDiscountQueries()

    fun getAll(): List<OrderItemDiscount> = queries().execute()
    fun getByOrderItem(item: PedidoItem): List<OrderItemDiscount> = queries().findByOrderItem(item)
    /**
     * Looks up the discount of one type for the given order item, so callers get a single nullable
     * result rather than a list.
     */
    fun getByOrderItemAndType(item: PedidoItem, type: Int): OrderItemDiscount? = queries().findByOrderItemAndType(item, type)

    fun save(orderItemDiscount: OrderItemDiscount) {
        orderItemDiscount.save()
    }

    fun delete(discount: OrderItemDiscount) {
        ActiveAndroid.beginTransaction()
        try {
            discount.delete()
            // The transaction is marked successful only after delete returns; if delete throws,
            // the finally block ends it uncommitted and the exception still propagates.
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }
}
