/*
 * Serializable choice between the RECIBOS and RESUMEN report views; it carries no data.
 */
package com.fenmelor.pic.util.enums

import java.io.Serializable

enum class CobranzasReporteEnum: Serializable {
    RECIBOS,
    RESUMEN
}
