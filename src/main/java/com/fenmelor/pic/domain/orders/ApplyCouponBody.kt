package com.fenmelor.pic.domain.orders

/**
 * Forwards the whole coupon action unchanged; any validation happens inside applyCoupon.
 */
suspend fun applyCouponBody(
    orderItemListUseCase: OrderItemListUseCase,
    parameters: QuariNia2.ApplyCoupon,
) {
    orderItemListUseCase.applyCoupon(parameters)
}
