package com.fenmelor.pic.domain.orders

import kotlinx.coroutines.withContext

suspend fun fetchAvailableCouponsCoroutine(
    thisWith: QuariNia2.RefreshOrderClient,
    orderItemListUseCase: OrderItemListUseCase,
    parameters: QuariNia2.RefreshOrderClient
) {
    // The dispatcher comes from thisWith, not from parameters, so callers may pass different
    // objects.
    withContext(thisWith.dispatcher) {
        orderItemListUseCase.fetchAvailableCoupons(parameters)
    }
}
