package com.fenmelor.pic.gestionventas.cobranzas.adapter

import app.cobranza.recibo.ReciboDetalleItem
import java.io.Serializable

/**
 * Serializable so the callback can be passed inside a Bundle with its fragment arguments.
 */
interface IReporteReciboDetalleCallback : Serializable {
    fun onImageFacturaPedidoItemClick(item: ReciboDetalleItem, position: Int)
}
