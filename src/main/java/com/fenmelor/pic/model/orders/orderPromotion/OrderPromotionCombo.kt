/*
 * Promotion implementing OrderPromotionInterface with non-null text fields plus a codCombo string;
 * as a plain class, not a data class, its equality is by reference.
 */
package com.fenmelor.pic.model.orders.orderPromotion

class OrderPromotionCombo(
        override val principalPromotion: String = "",
        override val description: String = "",
        override val maxDiscount: String = "",
        override var color: Int? = null,
        override var type: OrderPromotionType? = null,
        override val hasTaxesIncluded: Boolean = false,
        val codCombo: String = ""
) : OrderPromotionInterface
