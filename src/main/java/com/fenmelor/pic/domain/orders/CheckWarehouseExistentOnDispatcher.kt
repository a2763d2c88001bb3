/*
 * Inside with(action), dispatcher is the ValidateOrder action's own, so checkWarehouseExistentBody
 * runs there and its result returns to the caller.
 */
package com.fenmelor.pic.domain.orders

import kotlinx.coroutines.withContext

suspend fun checkWarehouseExistentOnDispatcher(
    action: OrderAction.ValidateOrder,
    orderItemListUseCase: OrderItemListUseCase,
) = with(action) {
    withContext(dispatcher) {
        checkWarehouseExistentBody(orderItemListUseCase, action)
    }
}
