/*
 * Holds one Double total for each payment kind in a collections summary report, as an immutable
 * value.
 */
package com.fenmelor.pic.gestionventas.cobranzas.adapter

import java.io.Serializable

/**
 * Implements Serializable, so all eight totals can be written out together.
 */
data class CobranzasReporteResumenAdapter (
    val efectivo: Double,
    val cheque: Double,
    val retenciones: Double,
    val tickets: Double,
    val otros: Double,
    val depositoBancario: Double,
    val otrosValores: Double,
    val transferencia: Double
) : Serializable
