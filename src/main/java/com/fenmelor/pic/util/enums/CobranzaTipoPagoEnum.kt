/*
 * Payment types, each with a numeric id from 1 to 6, a display label and a three-letter code.
 * There is no lookup helper, so callers match on these fields themselves.
 */
package com.fenmelor.pic.util.enums

import java.io.Serializable

enum class CobranzaTipoPagoEnum(val id: Int, val value: String, val codigo: String) : Serializable {
    EFECTIVO(1, "Efectivo", "EFE"),
    CHEQUE(2, "Cheque", "CHE"),
    DEPOSITO_BANCARIO(3, "Depósito Bancario", "DEP"),
    RETENCIONES(4, "Retenciones", "RET"),
    OTROS(5, "Otros", "OTR"),
    TRANSFERENCIA(6, "Transferencia", "TRA")
}
