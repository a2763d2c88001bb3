package com.fenmelor.pic.util.enums

/** Especifica el estado actual de la transacción del estado del pedido del cliente. */
enum class ConditionWarehouse(val id: Int, val description: String){
    /**
     * Ids start at 1; WITHOUT_SEND means the order has not been sent.
     */
    WITHOUT_SEND(1, "SIN ENVIAR"),
    CONFIRMED(2, "CONFIRMADO"),
    REJECTED(3, "RECHAZADO")
}
