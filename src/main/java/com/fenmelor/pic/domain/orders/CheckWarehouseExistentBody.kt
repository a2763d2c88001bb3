/*
 * Passes the validate action's orderId and client to the warehouse-existence check and returns its
 * result.
 */
package com.fenmelor.pic.domain.orders

suspend fun checkWarehouseExistentBody(
    orderItemListUseCase: OrderItemListUseCase,
    action: OrderAction.ValidateOrder,
) = with(action) {
    orderItemListUseCase.checkWarehouseExistent(orderId, client)
}
