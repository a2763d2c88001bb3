/*
 * Runs confirmOrderBody with the use case and parameters on the dispatcher the parameters carry.
 */
package com.fenmelor.pic.domain.orders

import kotlinx.coroutines.withContext

suspend fun confirmOrderAction(useCase: OrderItemListUseCase, parameters: OrderAction.ConfirmOrder) {
    withContext(parameters.dispatcher) {
        confirmOrderBody(useCase, parameters)
    }
}
