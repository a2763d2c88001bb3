/*
 * Discount sources, each with a numeric id from 1 to 6 and a Spanish display label; there is no
 * lookup by id.
 */
package com.fenmelor.pic.util.enums

/**
 * MANUAL: Descuento Manual
 */
enum class DiscountType (val id: Int, val description: String) {
    PINC(1, "PINC"),
    COMMERCIAL_ACTION(2, "Acción Comercial"),
    NEGOTIATION(3, "Negociación"),
    MANUAL(4, "Descuento Manual"),
    UNSUPPORTED_ACTION(5, "Acción Comercial No Soportada"),
    COMBO(6, "Combo")
}
