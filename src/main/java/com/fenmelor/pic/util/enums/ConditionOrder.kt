package com.fenmelor.pic.util.enums

/** Especifica el estado actual de la transacción del pedido del cliente. */
enum class ConditionOrder(val id: Int, val description: String) {

    /**
     * Ids run 1 to 7 in declaration order; description holds the uppercase label.
     */
    IN_PROGRESS(1, "EN CURSO"),
    VALUED(2, "VALORIZADO"),
    CONFIRMED(3, "CONFIRMADO"),
    SAVED(4, "GUARDADO"),
    TO_REVIEW(5, "A REVISAR"),
    UNDER_REVIEW(6, "EN REVISION"),
    REVIEWED(7, "REVISADO")

}
