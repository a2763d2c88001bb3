/*
 * Serializable comprobante record with optional dates, a saldo and mutable payment fields.
 */
package com.fenmelor.pic.zenteRex.cobranzas.adapter

import java.io.Serializable
import java.util.Date

/**
 * The var fields change in place, which also changes this data class's equals and hashCode.
 */
data class CobranzasFacturasPDVAdapter(
    val codigoFactura: String,
    val comprobanteCodigo: String,
    val comprobanteNumero: String,
    val comprobanteTipo: String,
    val fechaDesde: Date?,
    val fechaHasta: Date?,
    val saldo: Double,
    var aCobrar: Double,
    var isPagoParcial: Boolean,
    var isPagoTotal: Boolean,
    var codigoVendedor: String,
    var totalComprobante: Double
) : Serializable
