/*
 * On the parameters' dispatcher, asks the use case to remove an item, passing the client, order
 * id, item, and the forced flag as temporary.
 */
package com.fenmelor.pic.domain.orders

import kotlinx.coroutines.withContext

suspend fun deleteOrderItemAction(useCase: OrderItemListUseCase, parameters: OrderAction.AddOrderItem) {
    withContext(parameters.dispatcher) {
        useCase.removeOrderItem(
            clientId = parameters.cliente,
            orderId = parameters.orderId,
            item = parameters.pedidoItem,
            temporary = parameters.forced
        )
    }
}
