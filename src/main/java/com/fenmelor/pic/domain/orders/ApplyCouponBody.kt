/*
 * Passes the whole ApplyCoupon action to the use case's applyCoupon on the caller's context.
 */
package com.fenmelor.pic.domain.orders

suspend fun applyCouponBody(
    orderItemListUseCase: OrderItemListUseCase,
    parameters: OrderAction.ApplyCoupon,
) {
    orderItemListUseCase.applyCoupon(parameters)
}
