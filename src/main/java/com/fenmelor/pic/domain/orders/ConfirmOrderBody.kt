/*
 * Confirms an order through the use case using only the action's orderId, without switching
 * dispatcher.
 */
package com.fenmelor.pic.domain.orders

suspend fun confirmOrderBody(
    orderItemListUseCase: OrderItemListUseCase,
    parameters: OrderAction.ConfirmOrder,
) {
    orderItemListUseCase.confirmOrder(parameters.orderId)
}
