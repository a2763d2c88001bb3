/*
 * Implements the discount repository by passing each call straight to the older discount DAO,
 * which is imported under an alias, with no caching or mapping in between. Only sync bypasses the
 * DAO and clears the table through ActiveAndroid directly. As a singleton, one instance serves
 * every injection point.
 */
package app.orderdiscount2

import app.orderdiscount.OrderItemDiscountRepository as OrderItemDiscountDao
import com.activeandroid.query.Delete
import com.fenmelor.pic.model.PedidoItem
import com.fenmelor.pic.model.orders.orderItemDiscount.OrderItemDiscount
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OrderItemDiscountRepositoryImpl @Inject constructor(
    private val orderItemDiscountDAO: OrderItemDiscountDao
) : OrderItemDiscountRepository {

    override suspend fun getDiscountForItem(item: PedidoItem, operation: Int): OrderItemDiscount? {
        return orderItemDiscountDAO.getByOrderItemAndType(item, operation)
    }

    override suspend fun insertDiscount(discount: OrderItemDiscount) {
        orderItemDiscountDAO.save(discount)
    }

    override suspend fun getAllDiscounts(): List<OrderItemDiscount> {
        return orderItemDiscountDAO.getAll()
    }

    override suspend fun deleteDiscount(discount: OrderItemDiscount) {
        orderItemDiscountDAO.delete(discount)
    }

    override suspend fun getDiscountsForItem(item: PedidoItem): List<OrderItemDiscount> {
        return orderItemDiscountDAO.getByOrderItem(item)
    }

    /** Empties the discount table, as PedidosRepository.clearOrders does with the other order tables. */
    override suspend fun sync() {
        // The delete has no where clause, so every row goes, whatever item or operation it belongs
        // to. On an empty table it removes nothing.
        Delete().from(OrderItemDiscount::class.java).execute<OrderItemDiscount>()
    }
}
