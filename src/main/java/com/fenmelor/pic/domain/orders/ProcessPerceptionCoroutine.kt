/*
 * Runs processPerception for the given order ID on the supplied dispatcher and suspends the caller
 * until it returns.
 */
package com.fenmelor.pic.domain.orders

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

suspend fun processPerceptionCoroutine(
    dispatcher: CoroutineDispatcher,
    orderItemListUseCase: OrderItemListUseCase,
    orderID: Long
) {
    withContext(dispatcher) {
        orderItemListUseCase.processPerception(orderID)
    }
}
