/*
 * Promotion implementing OrderPromotionInterface with quantity-threshold extras; its init block
 * fills topQuantityIntIncremented whenever the caller leaves it null.
 */
package com.fenmelor.pic.model.orders.orderPromotion

class OrderPromotionTopQuantity(
    override val principalPromotion: String = "",
    override val description: String = "",
    override val maxDiscount: String = "",
    override var color: Int? = null,
    override var type: OrderPromotionType? = null,
    override val hasTaxesIncluded: Boolean = false,
    val topQuantity: String = "",
    val topQuantityInt: Int? = null,
    var topQuantityIntIncremented: Int? = null,
    val multiploSincargo: Int? = null,
    val sinCargoBase: Double? = null,
    val porBulto: Boolean? = null,
    val clickeable: Boolean? = null
): OrderPromotionInterface {
    init {
        // A value passed in explicitly is kept, even if it disagrees with topQuantityInt.
        if (topQuantityIntIncremented == null)
            topQuantityIntIncremented =
                if (topQuantityInt != null) {
                    // For example, topQuantityInt 5 gives 6.
                    topQuantityInt + 1
                } else {
                    // Without topQuantityInt the fallback is 1.
                    1
                }
    }
}
