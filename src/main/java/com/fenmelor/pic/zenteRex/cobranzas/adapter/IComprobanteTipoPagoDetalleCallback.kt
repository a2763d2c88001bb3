/*
 * Serializable callback through which a payment-detail list reports deletes, item updates and edit
 * requests. Each payment-type class from the tipopago package has its own edit method. That method
 * receives the typed entry and its position, so the implementer can open the matching editor
 * without casting.
 */
package com.fenmelor.pic.zenteRex.cobranzas.adapter

import app.cobranzas.adapter.CobranzaPagoItem
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaChequeAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaDepositoBancarioAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaEfectivoAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaOtrosAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaRetencionesAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaTicketsAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaTransferenciaAdapter
import java.io.Serializable

interface IComprobanteTipoPagoDetalleCallback : Serializable {
    fun onDeleteClick(position: Int)
    /**
     * Hands back the replaced item along with its position, whereas onDeleteClick reports only the
     * position.
     */
    fun onItemUpdated(item: CobranzaPagoItem, position: Int)
    fun onEditEfectivoClick(
        adapter: CobranzasCargaEfectivoAdapter,
        position: Int
    )
    fun onEditChequeClick(
        adapter: CobranzasCargaChequeAdapter,
        position: Int
    )
    fun onEditTransferenciaClick(
        adapter: CobranzasCargaTransferenciaAdapter,
        position: Int
    )
    fun onEditDepositoBancarioClick(
        adapter: CobranzasCargaDepositoBancarioAdapter,
        position: Int
    )
    fun onEditTicketsClick(
        adapter: CobranzasCargaTicketsAdapter,
        position: Int
    )
    fun onEditRetencionesClick(
        adapter: CobranzasCargaRetencionesAdapter,
        position: Int
    )
    /**
     * Unlike the other edit methods, this one also passes observacion and codigoValor as separate
     * strings, although CobranzasCargaOtrosAdapter already carries fields with those names.
     */
    fun onEditOtrosClick(adapter: CobranzasCargaOtrosAdapter, position: Int, observacion: String, codigoValor: String)
}
