/*
 * Holds the volume sources list for one business unit, keyed by its id; there is only a result
 * case and no error case.
 */
package com.fenmelor.pic.domain.zenterex.volumengeneral

import com.fenmelor.pic.model.cmqaxum2.adapter.VolumenGeneralSourcesAdapter

sealed class VolumenGeneralSourcesByUNState {

    data class SourcesByUNResult(
        val idBusinessUnit: Long,
        val volumenSourcesInfo: List<VolumenGeneralSourcesAdapter>
    ) : VolumenGeneralSourcesByUNState()
}
