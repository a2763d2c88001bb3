/*
 * Serializable choice between FACTURAS and RECIBOS for a receipt report preview; it carries no
 * data.
 */
package com.fenmelor.pic.util.enums

import java.io.Serializable

enum class CobranzaReporteReciboPreviewEnum: Serializable {
    FACTURAS,
    RECIBOS
}
