/*
 * Inside with(action), dispatcher is the DeleteOrder action's own, so checkWarehouseConfirmedBody
 * runs there and its result returns to the caller.
 */
package com.fenmelor.pic.domain.orders

import kotlinx.coroutines.withContext

suspend fun checkWarehouseConfirmedOnDispatcher(
    action: OrderAction.DeleteOrder,
    orderItemListUseCase: OrderItemListUseCase,
) = with(action) {
    withContext(dispatcher) {
        checkWarehouseConfirmedBody(orderItemListUseCase, action)
    }
}
