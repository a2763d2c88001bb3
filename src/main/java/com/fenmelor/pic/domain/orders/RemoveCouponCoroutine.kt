/*
 * Calls executeCouponRemoval directly in the caller's context, with no dispatcher switch.
 */
package com.fenmelor.pic.domain.orders

suspend fun removeCouponCoroutine(
    orderItemListUseCase: OrderItemListUseCase,
    parameters: OrderAction.RedeemCoupon
) {
    orderItemListUseCase.executeCouponRemoval(parameters)
}
