package com.fenmelor.pic.data.billingdeliverydocument

import app.repository.OrderRepository
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.billingdeliverydocument.OrderItemDelivery
import com.fenmelor.pic.model.db.dao.billingdeliverydocument.OrderItemDeliveryDAO
import com.activeandroid.query.Delete
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Order items and their orders come from OrderRepository, and single-item reads and saves go to
 * OrderItemDeliveryDAO.
 */
@Singleton
class OrderItemDeliveryRepository @Inject constructor(
    private val pedidosSource: OrderRepository,
    private val orderItemDeliveryDAO: OrderItemDeliveryDAO
) : OrderItemDeliverySource {

    override suspend fun getOrderItemDeliveriesByOrderItem(id: Long): List<OrderItemDelivery> {
        return orderItemDeliveryDAO.getOrderItemsDeliveriesByOrderItem(id)
    }

    override suspend fun saveOrderItemDelivery(delivery: OrderItemDelivery) {
        orderItemDeliveryDAO.saveOrderItemDelivery(delivery)
    }

    /**
     * Builds the list in three steps: fetch the client's drafts by codigo, load each draft's
     * items, then query deliveries for each item id, flattening everything into one list. Two
     * drafts with three items each cost six DAO queries.
     */
    override suspend fun getOrderItemsDeliveriesByClient(cliente: Cliente): List<OrderItemDelivery> {
        return pedidosSource.getClientDrafts(
            cliente.codigo).flatMap { pedido ->
            pedidosSource.loadOrderItems(pedido).flatMap { item ->
                getOrderItemDeliveriesByOrderItem(item.id)
            }
        }
    }

    /**
     * Deletes through the model's own delete call instead of the DAO.
     */
    override suspend fun deleteOrderItemDelivery(delivery: OrderItemDelivery) {
        delivery.delete()
    }

    /**
     * Sync removes every stored delivery row.
     */
    override suspend fun sync() {
        Delete().from(OrderItemDelivery::class.java).execute<OrderItemDelivery>()
    }
}
