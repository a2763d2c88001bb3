/*
 * Suspends the caller while fetchItems runs on the dispatcher carried by the same SendOrder
 * parameters.
 */
package com.fenmelor.pic.domain.orders

import kotlinx.coroutines.withContext

suspend fun getItemsCoroutine(
    orderItemListUseCase: OrderItemListUseCase,
    parameters: OrderAction.SendOrder
) {
    withContext(parameters.dispatcher) {
        orderItemListUseCase.fetchItems(parameters)
    }
}
