/*
 * A result is either the shared empty object or a data class that bundles amounts, a receipt
 * number, adapter rows and two flags.
 */
package com.fenmelor.pic.domain

import app.cobranzas.adapter.FacturaCobradaData
import com.fenmelor.pic.zenteRex.cobranzas.adapter.CobranzasFacturasPDVAdapter

sealed class CobranzasFacturasPDVResult {
    /**
     * Being an object, this is one shared instance for every empty result, so callers check for it
     * with is or ==.
     */
    object CobranzasFacturasPDVEmptyResult : CobranzasFacturasPDVResult()

    /**
     * As a data class it gets value equality and copy, but the HashMap field can still be changed
     * after it is built.
     */
    data class CobranzasFacturasPDVDataResult(
        val sucursal: String,
        val vendedor: String,
        val saldoPDV: Double,
        val ultimoNumeroRecibo: Long,
        val importeCobradoEnRecibos: Double,
        val cobranzasFacturasPDVAdapter: List<CobranzasFacturasPDVAdapter>,
        val facturaCobradaDataAdapter: HashMap<String, FacturaCobradaData>,
        val todoCobrado: Boolean,
        val poseeCheckInSinCO: Boolean,
        val aCuentaTotal: Double,
    ) : CobranzasFacturasPDVResult()
}
