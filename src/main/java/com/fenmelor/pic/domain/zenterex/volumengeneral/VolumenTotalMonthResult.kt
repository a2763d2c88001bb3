/*
 * Wraps one monthly volume adapter in Success, the only case of its result type.
 */
package com.fenmelor.pic.domain.zenterex.volumengeneral

import com.fenmelor.pic.model.cmqaxum2.adapter.VolumenGeneralUNGroupProductMonthAdapter

sealed class VolumenTotalMonthResult {
    data class Success(
        val volumenMonthInfo: VolumenGeneralUNGroupProductMonthAdapter,
    ) : VolumenTotalMonthResult()
}
