/*
 * A successful result that pairs a business-unit id with its general volume adapter.
 */
package com.fenmelor.pic.domain.zenterex.volumengeneral

import com.fenmelor.pic.model.cmqaxum2.adapter.VolumenGeneralUNAdapter

sealed class VolumenByUnResult {
    data class Success(
        val idBusinessUnit: Long,
        val volumenGeneralUNAdapter: VolumenGeneralUNAdapter,
    ) : VolumenByUnResult()
}
