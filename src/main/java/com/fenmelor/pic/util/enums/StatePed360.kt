/*
 * States, each holding its name as text. The text equals the constant name except for three
 * states: EN_TRANSITO and RECHAZADO_PARCIALMENTE use spaces instead of underscores, and TO_REVIEW
 * holds "A REVISAR".
 */
package com.fenmelor.pic.util.enums

enum class StatePed360(val stateName: String) {
    COMPLETADO("COMPLETADO"),
    NUEVO("NUEVO"),
    CANCELADO("CANCELADO"),
    ELIMINADO("ELIMINADO"),
    CONFIRMADO("CONFIRMADO"),
    PROCESADO("PROCESADO"),
    DISTRIBUCION("DISTRIBUCION"),
    LIQUIDADO("LIQUIDADO"),
    ENTREGADO("ENTREGADO"),
    EN_TRANSITO("EN TRANSITO"),
    RECHAZADO_PARCIALMENTE("RECHAZADO PARCIALMENTE"),
    TO_REVIEW("A REVISAR");
}
