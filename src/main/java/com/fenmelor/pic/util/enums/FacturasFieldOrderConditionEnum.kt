/*
 * Sort options for invoices, each pairing a numeric id with a field name and direction such as
 * "fechaComprobante DESC". fromId turns a stored id back into its option.
 */
package com.fenmelor.pic.util.enums

import java.io.Serializable

enum class FacturasFieldOrderConditionEnum(val id: Int, val orderCondition: String): Serializable {

    FECHA_EMISION_ASC(1, "fechaComprobante ASC"),
    FECHA_EMISION_DESC(2, "fechaComprobante DESC"),
    FECHA_VENCIMIENTO_ASC(3, "fechaComprobanteHasta ASC"),
    FECHA_VENCIMIENTO_DESC(4, "fechaComprobanteHasta DESC"),
    PENDIENTE_PAGO_ASC(5, "pendientePago ASC"),
    PENDIENTE_PAGO_DESC(6, "pendientePago DESC");

    companion object {
        /**
         * An unknown id such as 7 gives null, so callers need their own default.
         */
        fun fromId(id: Int) = FacturasFieldOrderConditionEnum.values().firstOrNull { it.id == id }
    }
}
