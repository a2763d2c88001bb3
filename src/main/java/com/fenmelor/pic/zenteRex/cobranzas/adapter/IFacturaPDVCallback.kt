/*
 * Serializable callback for invoice list clicks, long clicks and partial-amount requests.
 */
package com.fenmelor.pic.zenteRex.cobranzas.adapter

import java.io.Serializable

interface IFacturaPDVCallback : Serializable {
    /**
     * Takes a callback of its own type, which the implementer can pass on.
     */
    fun onMontoParcialClick(
        contador: Double,
        callback: IFacturaPDVCallback,
        adapterOrdinal: Int
    )

    fun onFacturaClick(contador: Double, pagoParcial: Boolean, position: Int)
    fun onFacturaLongClick(adapter: CobranzasFacturasPDVAdapter, position: Int)
}
