package com.fenmelor.masuno.domain.mktplace

import com.fenmelor.masuno.domain.mktplace.adapter.MKTPlaceFacturacionAdapter

/**
 * The marketplace billing chart: loading, or loaded with the chart's data.
 */
sealed class FacturacionState {
    object FacturacionLoading : FacturacionState()

    data class FacturacionLoaded(val adapter: MKTPlaceFacturacionAdapter) : FacturacionState()
}
