/*
 * Same two states as CoberturaDetailsState: Loading, then a result with separate no-sell and sell
 * adapter lists.
 */
package com.fenmelor.pic.domain

import com.fenmelor.pic.cmqaxum2.avancecoberturadetail.adapter.DraroTiaItemAdapter

sealed class CoberturaListState {
    data object Loading : CoberturaListState()

    data class GetCoberturasPDVResult(
        val itemsNoSell: List<DraroTiaItemAdapter>,
        val itemsSell: List<DraroTiaItemAdapter>
    ) : CoberturaListState()
}
