package com.fenmelor.pic.domain.bees

import com.fenmelor.pic.domain.bees.adapter.BeesFacturacionAdapter

/** What BeesFacturacionUseCase posts to the BEES screen: loading, then the day's or the month's invoicing split. */
sealed class ViewState2 {
    object Loading : ViewState2()
    data class Daily(val adapter: BeesFacturacionAdapter) : ViewState2()
    data class Monthly(val adapter: BeesFacturacionAdapter) : ViewState2()
}
