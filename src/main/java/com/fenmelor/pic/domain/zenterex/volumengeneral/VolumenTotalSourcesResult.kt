/*
 * Wraps the list of volume sources adapters in Success, the result type's only case.
 */
package com.fenmelor.pic.domain.zenterex.volumengeneral

import com.fenmelor.pic.model.cmqaxum2.adapter.VolumenGeneralSourcesAdapter

sealed class VolumenTotalSourcesResult {
    data class Success(
        val volumenSourcesInfo: List<VolumenGeneralSourcesAdapter>,
    ) : VolumenTotalSourcesResult()
}
