/*
 * Result state for PDV focos, with detail items split into no-sell and sell lists.
 */
package com.fenmelor.pic.domain.focos

import com.fenmelor.pic.cmqaxum2.brisavik.adapter.FocoDetailItemAdapter

sealed class FocosPDVState {
    data class GetFocosPDVResult(
        val itemsNoSell: List<FocoDetailItemAdapter>,
        val itemsSell: List<FocoDetailItemAdapter>
    ) : FocosPDVState()
}
