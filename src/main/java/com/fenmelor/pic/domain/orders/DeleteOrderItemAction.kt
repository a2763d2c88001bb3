package com.fenmelor.pic.domain.orders

import kotlinx.coroutines.withContext

/**
 * Takes the add-item parameters; forced is passed on as the temporary removal flag.
 */
suspend fun deleteOrderItemAction(useCase: OrderItemListUseCase, parameters: OrderItemListParams.AddOrderItem) {
    withContext(parameters.dispatcher) {
        useCase.removeOrderItem(
            clientId = parameters.client,
            orderId = parameters.orderId,
            item = parameters.item,
            temporary = parameters.forced
        )
    }
}
