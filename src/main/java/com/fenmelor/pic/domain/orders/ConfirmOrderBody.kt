package com.fenmelor.pic.domain.orders

/**
 * Only the orderId from the confirm action reaches confirmOrder.
 */
suspend fun confirmOrderBody(
    orderItemListUseCase: OrderItemListUseCase,
    parameters: QuariNia2.ConfirmOrder,
) {
    orderItemListUseCase.confirmOrder(parameters.orderId)
}
