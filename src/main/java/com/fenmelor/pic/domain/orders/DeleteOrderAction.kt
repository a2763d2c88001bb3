/*
 * Switches to the parameters' dispatcher and passes their order id and enabled value to the use
 * case's setOrderFlag.
 */
package com.fenmelor.pic.domain.orders

import kotlinx.coroutines.withContext

suspend fun deleteOrderAction(useCase: OrderItemListUseCase, parameters: OrderAction.SetOrderFlag) {
    withContext(parameters.dispatcher) {
        useCase.setOrderFlag(
            id = parameters.orderId,
            enabled = parameters.enabled
        )
    }
}
