package com.fenmelor.pic.domain.bees

import com.fenmelor.pic.domain.bees.adapter.BeesFacturacionAdapter

/** What BeesFacturacionUseCase posts to the BEES screen: loading, then the day's or the month's invoicing split. */
sealed class BeesFacturacionState {
    object Loading : BeesFacturacionState()
    /**
     * Daily and Monthly carry the same adapter type, so only the subclass tells which period it
     * covers.
     */
    data class Daily(val adapter: BeesFacturacionAdapter) : BeesFacturacionState()
    data class Monthly(val adapter: BeesFacturacionAdapter) : BeesFacturacionState()
}
