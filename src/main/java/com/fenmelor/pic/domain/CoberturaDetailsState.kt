/*
 * Sealed UI state: a Loading marker, or a result splitting adapter items into no-sell and sell
 * lists.
 */
package com.fenmelor.pic.domain

import com.fenmelor.pic.cmqaxum2.avancecoberturadetail.adapter.DraroTiaItemAdapter

sealed class CoberturaDetailsState {
    data object Loading : CoberturaDetailsState()

    data class GetCoberturasPDVResult(
        val itemsNoSell: List<DraroTiaItemAdapter>,
        val itemsSell: List<DraroTiaItemAdapter>
    ) : CoberturaDetailsState()
}
