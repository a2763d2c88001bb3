package app.coupon

import ug.a_2
import ug.c_2

/**
 * Each field carries both a_2 and c_2; extraData alone may be null.
 */
data class AvailableCouponItemRequest(
    @a_2 @c_2("orderItemId") val orderItemId:Int,
    @a_2 @c_2("articleErpCode") val articleErpCode: String,
    @a_2 @c_2("quantity") val quantity: Int,
    @a_2 @c_2("extraData") val extraData: String?
)
