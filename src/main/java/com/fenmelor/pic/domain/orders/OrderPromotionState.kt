/*
 * Holds a promotion result as either a nullable promotion list with its nullable Articulo, or the
 * OrderPromotionNone singleton, which carries no data.
 */
package com.fenmelor.pic.domain.orders

import com.fenmelor.pic.model.Articulo
import com.fenmelor.pic.model.orders.orderPromotion.OrderPromotionInterface

sealed class OrderPromotionState {

    data class OrderPromotionDataResult(
        val orderPromotionInterfaceList: List<OrderPromotionInterface>?,
        val articulo: Articulo?
    ) : OrderPromotionState()

    object OrderPromotionNone : OrderPromotionState()
}
