/*
 * Enumerates the promotion kinds that the mutable type property of the order promotion classes can
 * hold.
 */
package com.fenmelor.pic.model.orders.orderPromotion

enum class OrderPromotionType {
    ART_CANT,
    ART_RUBRO,
    ART_LINEA,
    ART_COMBO,
    ART_CANASTA,
    ART_PRICE,
    ART_LISTAP,
    ART_SIN_CARGO,
    ART_MARCA,
    ART_PROVEEDOR,
    ART_GRUPO,
    ART_CLOSED_PACKAGE,
    ART_MULTIPLO_SINCARGO,
}
