/*
 * Receipt lookup states: Empty, Failed with an error text, or ReciboData whose recibo may be null,
 * paired with a tag.
 */
package com.fenmelor.pic.domain

import com.fenmelor.pic.model.cobranzas.Recibo

sealed class CobranzasReciboState {
    object Empty : CobranzasReciboState()
    data class Failed(
        val errorDescription: String
    ) : CobranzasReciboState()

    data class ReciboData(
        val recibo: Recibo?,
        val tag: String
    ) : CobranzasReciboState()
}
