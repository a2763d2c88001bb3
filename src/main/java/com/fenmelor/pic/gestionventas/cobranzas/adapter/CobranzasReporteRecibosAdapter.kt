/*
 * Serializable row model that bundles a receipt with its company name, collected total and share
 * HTML.
 */
package com.fenmelor.pic.gestionventas.cobranzas.adapter

import com.fenmelor.pic.model.cobranzas.Recibo
import java.io.Serializable

data class CobranzasReporteRecibosAdapter(
    val razonSocial: String?,
    val recibo: Recibo,
    val totalCobrado: Double,
    val shareReciboHTML: String,
) : Serializable
