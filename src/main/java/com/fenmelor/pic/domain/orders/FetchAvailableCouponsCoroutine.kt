/*
 * Runs fetchAvailableCoupons on the dispatcher taken from thisWith, not from parameters, and
 * suspends the caller until it finishes.
 */
package com.fenmelor.pic.domain.orders

import kotlinx.coroutines.withContext

suspend fun fetchAvailableCouponsCoroutine(
    thisWith: OrderAction.RefreshOrderClient,
    orderItemListUseCase: OrderItemListUseCase,
    parameters: OrderAction.RefreshOrderClient
) {
    withContext(thisWith.dispatcher) {
        orderItemListUseCase.fetchAvailableCoupons(parameters)
    }
}
