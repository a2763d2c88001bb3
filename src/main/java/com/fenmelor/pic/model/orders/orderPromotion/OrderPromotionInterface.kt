/*
 * Describes an order promotion and lets its kind be set, which also picks the color resource shown
 * for it; color and type are mutable and change together through setOrderPromotionType.
 */
package com.fenmelor.pic.model.orders.orderPromotion

import com.fenmelor.masuno.R

interface OrderPromotionInterface {
    val description : String?
    val principalPromotion : String?
    val maxDiscount : String?
    val hasTaxesIncluded : Boolean
    /**
     * Holds an R.color resource id, not a packed color value.
     */
    var color : Int?
    var type: OrderPromotionType?

    fun setOrderPromotionType(orderPromotionType: OrderPromotionType){
        // An expression when must cover every OrderPromotionType value, so a new type fails to
        // compile until it is given a color here.
        this.color = when (orderPromotionType) {
            OrderPromotionType.ART_CANT -> R.color.primary
            OrderPromotionType.ART_PRICE -> R.color.verde_relevamiento
            OrderPromotionType.ART_RUBRO -> R.color.estadoDevoluciones
            OrderPromotionType.ART_LINEA -> R.color.colorButtonPrimaryRed
            OrderPromotionType.ART_COMBO -> R.color.primary_bees
            OrderPromotionType.ART_CANASTA -> R.color.orange
            OrderPromotionType.ART_LISTAP -> R.color.dot_otros
            OrderPromotionType.ART_SIN_CARGO -> R.color.progress_bar_color_9
            OrderPromotionType.ART_MARCA -> R.color.home_card_background_error
            OrderPromotionType.ART_PROVEEDOR -> R.color.home_card_title_textcolor_disable
            OrderPromotionType.ART_GRUPO -> R.color.orange_yellow
            OrderPromotionType.ART_CLOSED_PACKAGE -> R.color.switch_on_track
            OrderPromotionType.ART_MULTIPLO_SINCARGO -> R.color.blackLight
        }
        this.type = orderPromotionType
    }
}
