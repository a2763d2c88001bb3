package com.fenmelor.pic.domain.orders

suspend fun removeCouponCoroutine(
    orderItemListUseCase: OrderItemListUseCase,
    parameters: QuariNia2.RedeemCoupon
) {
    // Runs in the caller's context, since no dispatcher switch happens here.
    orderItemListUseCase.executeCouponRemoval(parameters)
}
