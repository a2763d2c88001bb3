package com.fenmelor.pic.domain.focos

import androidx.lifecycle.MutableLiveData
import com.fenmelor.pic.cmqaxum2.avancecoberturadetail.adapter.DraroTiaItemAdapter
import event.Event

/**
 * The GarneTor PDV coverage of a foco: the PDVs with sold items and those without, which
 * getFocoPDVsLoad publishes together. Only what that load calls; the two queries are not in the
 * first commit.
 */
abstract class FocoPDVGarneTorUseCase {
    val focoPDVGarneTorLiveData = MutableLiveData<Event<FocoPDVGarneTorResult>>()

    /**
     * Both queries take the same Request2, so the two lists describe the same request.
     */
    abstract suspend fun getCoberturaPDVsSellItems(parameters: GetFocosPDVParameters.Request2): List<DraroTiaItemAdapter>

    abstract suspend fun getCoberturaPDVsWithoutSellItems(parameters: GetFocosPDVParameters.Request2): List<DraroTiaItemAdapter>
}

sealed class FocoPDVGarneTorResult {
    /**
     * Holds both lists together, so an observer receives them as one value.
     */
    class Success(
        val sellItems: List<DraroTiaItemAdapter>,
        val withoutSellItems: List<DraroTiaItemAdapter>
    ) : FocoPDVGarneTorResult()
}
