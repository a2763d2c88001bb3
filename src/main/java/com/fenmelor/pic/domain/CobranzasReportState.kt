/*
 * Describes the collections report as either an empty singleton or one result state carrying what
 * a report screen shows.
 */
package com.fenmelor.pic.domain

import com.fenmelor.pic.gestionventas.cobranzas.adapter.CobranzasReporteRecibosAdapter
import com.fenmelor.pic.gestionventas.cobranzas.adapter.CobranzasReporteResumenAdapter
import java.util.Date

sealed class CobranzasReportState {
  object CobranzasReportEmptyState : CobranzasReportState()

  /**
   * razonSocial may be null; the date range is held as strings while fechaMinima is a Date, and
   * reporteRecibosAdapter is a MutableList that stays changeable.
   */
  data class CobranzasReportesDataResult(
    val razonSocial: String?,
    val totalCobrado: Double,
    val totalACuenta: Double,
    val reporteRecibosAdapter: MutableList<CobranzasReporteRecibosAdapter>,
    val reporteResumenAdapter: CobranzasReporteResumenAdapter,
    val fechaDesde: String,
    val fechaHasta: String,
    val refresh: Boolean,
    val fechaMinima: Date,
  ) : CobranzasReportState()
}
