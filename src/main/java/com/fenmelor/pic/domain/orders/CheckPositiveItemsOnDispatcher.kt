/*
 * Runs checkPositiveItemsBody on the SubmitOrder action's dispatcher, suspending the caller until
 * that check completes.
 */
package com.fenmelor.pic.domain.orders

import kotlinx.coroutines.withContext

suspend fun checkPositiveItemsOnDispatcher(
    parameters: OrderAction.SubmitOrder,
    orderItemListUseCase: OrderItemListUseCase
) = withContext(parameters.dispatcher) {
    checkPositiveItemsBody(orderItemListUseCase, parameters)
}
