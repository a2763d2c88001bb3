/*
 * Passes only the delete action's orderId to the warehouse-confirmed check and returns that
 * check's result.
 */
package com.fenmelor.pic.domain.orders

suspend fun checkWarehouseConfirmedBody(
    orderItemListUseCase: OrderItemListUseCase,
    action: OrderAction.DeleteOrder,
) = with(action) {
    orderItemListUseCase.checkWarehouseConfirmed(orderId)
}
