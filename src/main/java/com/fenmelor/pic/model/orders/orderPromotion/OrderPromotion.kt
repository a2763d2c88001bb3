/*
 * Data class implementing OrderPromotionInterface, so equals, hashCode and copy() cover all six
 * constructor properties.
 */
package com.fenmelor.pic.model.orders.orderPromotion

/**
 * Text fields are nullable but default to empty strings.
 */
data class OrderPromotion(
        override val principalPromotion: String? = "",
        override val description: String? = "",
        override val maxDiscount: String? = "",
        override var color: Int? = null,
        override var type: OrderPromotionType? = null,
        override val hasTaxesIncluded: Boolean = false
) : OrderPromotionInterface
