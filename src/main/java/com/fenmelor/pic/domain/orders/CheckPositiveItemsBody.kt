/*
 * Hands only the submitted order, not the whole action, to the use case's positive-items check.
 */
package com.fenmelor.pic.domain.orders

suspend fun checkPositiveItemsBody(
    orderItemListUseCase: OrderItemListUseCase,
    parameters: OrderAction.SubmitOrder,
) {
    orderItemListUseCase.checkPositiveItems(parameters.order)
}
