/*
 * Maps each withholding kind to a numeric id, a display value and a three-letter code.
 */
package com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago

import java.io.Serializable

enum class CobranzasRetencionesTipoPagoEnum (val id: Int, val value: String, val codigo: String) : Serializable {
    RETENCIONES_IIBB(1, "IIBB","RIB"),
    RETENCIONES_GANANCIAS(2, "GANANCIAS","RGN"),
    RETENCIONES_IVA(3, "IVA","RIV"),
    RETENCIONES_SUSS(4, "SUSS","RSS")
}
