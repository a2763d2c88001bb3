package com.fenmelor.masuno.domain.mktplace

import com.fenmelor.masuno.domain.mktplace.adapter.MKTPlaceFacturacionAdapter

/**
 * The result carries a ready adapter rather than raw data.
 */
sealed class FacturacionState {
    data object Loading: FacturacionState()
    data class MKTPlaceFacturacionResult(
        val mktPlaceFacturacionAdapter: MKTPlaceFacturacionAdapter
    ) : FacturacionState()
}
