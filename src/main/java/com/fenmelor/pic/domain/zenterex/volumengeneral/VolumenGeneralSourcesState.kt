/*
 * Holds the volume sources list for one group product within one business unit; as the only case,
 * it has no error or empty variant.
 */
package com.fenmelor.pic.domain.zenterex.volumengeneral

import com.fenmelor.pic.model.cmqaxum2.adapter.VolumenGeneralSourcesAdapter
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductVolumen

sealed class VolumenGeneralSourcesState {
    data class SourcesResult(
        val groupProductVolumen: GroupProductVolumen,
        val idBusinessUnit: Long,
        val volumenSourcesInfo: List<VolumenGeneralSourcesAdapter>
    ): VolumenGeneralSourcesState()
}
