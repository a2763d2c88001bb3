/*
 * Declares one serializable callback method that receives a receipt preview item together with its
 * position.
 */
package com.fenmelor.pic.gestionventas.cobranzas.adapter

import app.cobranza.recibo.CobranzasReporteReciboPreviewAdapter
import java.io.Serializable

interface IReporteReciboDetalleCallback : Serializable {
    fun onImageFacturaPedidoItemClick(item: CobranzasReporteReciboPreviewAdapter, position: Int)
}
