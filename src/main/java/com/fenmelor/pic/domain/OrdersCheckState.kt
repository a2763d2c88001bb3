/*
 * Lists the possible results of order checks: lists of unsaved or unconfirmed orders, markers that
 * those orders were deleted, and a flag for warehouses that were not sent.
 */
package com.fenmelor.pic.domain

import app.messages.SyncState
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.model.orders.orderSource.OrderSource

sealed class OrdersCheckState {
    data class CheckUnsavedOrdersResult(val unsavedOrders: List<Pedido>): OrdersCheckState()
    data class CheckUnconfirmedOrdersResult(val unconfirmedOrders: List<Pedido>): OrdersCheckState()
    data object DeleteOrdersWithoutSaveResult: OrdersCheckState()
    data object DeleteOrdersWithoutConfirmResult: OrdersCheckState()
    data class CheckWarehousesWithoutSendResult(val withWarehousesWithoutSend: Boolean): OrdersCheckState()
    /**
     * clientCode and clientState may be null; clientState maps a string key to integer-keyed lists
     * of sync states.
     */
    data class OnClientsListResult(val clientList: List<Cliente>, val clientCode: String?, val clientState:HashMap<String,HashMap<Int, List<SyncState>>>?, val orderSources: List<OrderSource>): OrdersCheckState()
}
