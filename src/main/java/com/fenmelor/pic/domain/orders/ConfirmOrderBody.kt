package com.fenmelor.pic.domain.orders

/**
 * Only the orderId from the confirm action reaches confirmOrder.
 */
suspend fun confirmOrderBody(
    orderItemListUseCase: OrderItemListUseCase,
    parameters: QuariNia.ConfirmOrder,
) {
    orderItemListUseCase.confirmOrder(parameters.orderId)
}
