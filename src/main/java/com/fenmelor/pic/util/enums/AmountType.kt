/*
 * Units in which an amount is counted, each with a numeric id and a Spanish label.
 */
package com.fenmelor.pic.util.enums

enum class AmountType(val id: Int, val description: String) {
    PACKAGE(1, "Bulto"),
    UNIT(2, "Unidad")
}
