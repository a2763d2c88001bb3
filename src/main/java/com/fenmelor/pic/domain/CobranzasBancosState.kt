/*
 * Sealed set of bank and collection states: Loading and Empty carry no data, while two result
 * classes deliver what was loaded.
 */
package com.fenmelor.pic.domain

import com.fenmelor.pic.model.cobranzas.Banco
import com.fenmelor.pic.model.cobranzas.Recibo
import com.fenmelor.pic.util.CobranzaValorDescripcionEntidadArgument
import app.cobranzas.adapter.CobranzaPagoItem

sealed class CobranzasBancosState {
    object Loading : CobranzasBancosState()
    object Empty : CobranzasBancosState()
    /**
     * Hands over banks, value entries, a String-to-String map and an Int list together in a single
     * state emission.
     */
    data class CobranzasBancosYValoresResult(
        val bancoList: List<Banco>,
        val valorList: List<CobranzaValorDescripcionEntidadArgument>,
        val valorMap: HashMap<String, String>,
        val bancoEntidadList: List<Int>
    ) : CobranzasBancosState()

    /**
     * Carries a receipt with its collected total, the bank list and payment items together.
     */
    data class CobranzasGetReciboToEditSuccessResult(
        val recibo: Recibo,
        val totalCobrado: Double,
        val bancoList: List<Banco>,
        val cobranzasCargaTipoPagoGenericAdapterList: List<CobranzaPagoItem>
    ) : CobranzasBancosState()
}
