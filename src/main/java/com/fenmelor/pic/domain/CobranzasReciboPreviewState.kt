/*
 * Models a receipt preview as a closed set of states: an idle singleton, warning and failure
 * states carrying only a description text, and a success state carrying the loaded data.
 */
package com.fenmelor.pic.domain

import com.fenmelor.pic.model.cobranzas.Recibo
import app.cobranza.recibo.CobranzasReporteReciboPreviewAdapter

sealed class CobranzasReciboPreviewState {
  object CobranzasReciboPreviewIdle : CobranzasReciboPreviewState()

  data class CobranzasReciboPreviewWarning(
    val warningDescription: String,
  ) : CobranzasReciboPreviewState()

  data class CobranzasReciboPreviewFailed(
    val errorDescription: String,
  ) : CobranzasReciboPreviewState()

  /**
   * Holds the receipt with its display fields, both totals as Double, the adapter rows and an HTML
   * string for sharing.
   */
  data class CobranzasReciboPreviewSuccess(
    val recibo: Recibo,
    val razonSocial: String,
    val fecha: String,
    val totalCobrado: Double,
    val totalACuenta: Double,
    val cobranzasReporteReciboPreviewAdapterList: List<CobranzasReporteReciboPreviewAdapter>,
    val isSent: Boolean,
    val shareReciboHtml: String,
  ) : CobranzasReciboPreviewState()
}
