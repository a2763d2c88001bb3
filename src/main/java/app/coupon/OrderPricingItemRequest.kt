package app.coupon

import ug.a_2
import ug.c_2

/**
 * Same item fields as AvailableCouponItemRequest, but without an orderItemId.
 */
data class OrderPricingItemRequest(
    @a_2 @c_2("articleErpCode") val articleErpCode: String,
    @a_2 @c_2("quantity") val quantity: Int,
    @a_2 @c_2("extraData") val extraData: String?
)
