/*
 * Serializable value holding one comprobante's number, code, monto, pending balance and total.
 */
package com.fenmelor.pic.zenteRex.cobranzas.adapter

import java.io.Serializable

data class CobranzasFacturasACobrarAdapter(
    val comprobanteNumero: String,
    val monto: Double,
    val comprobanteCodigo: String,
    val pendientePago: Double,
    val totalComprobante: Double
) : Serializable
