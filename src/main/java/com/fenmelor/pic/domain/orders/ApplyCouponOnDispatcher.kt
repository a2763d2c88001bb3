/*
 * Switches to the ApplyCoupon action's own dispatcher and runs applyCouponBody there, suspending
 * the caller until it finishes.
 */
package com.fenmelor.pic.domain.orders

import kotlinx.coroutines.withContext

suspend fun applyCouponOnDispatcher(
    parameters: OrderAction.ApplyCoupon,
    orderItemListUseCase: OrderItemListUseCase
) = withContext(parameters.dispatcher) {
    applyCouponBody(orderItemListUseCase, parameters)
}
