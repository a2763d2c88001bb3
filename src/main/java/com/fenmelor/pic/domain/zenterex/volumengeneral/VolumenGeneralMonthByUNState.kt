/*
 * Reports monthly volume per business unit, either as a result with its month adapter or as an
 * error.
 */
package com.fenmelor.pic.domain.zenterex.volumengeneral

import com.fenmelor.pic.model.cmqaxum2.adapter.VolumenGeneralUNGroupProductMonthAdapter

sealed class VolumenGeneralMonthByUNState {

    data class MonthByUNResult(
        val idBusinessUnit: Long,
        val volumenMonthInfo: VolumenGeneralUNGroupProductMonthAdapter
    ) : VolumenGeneralMonthByUNState()

    /**
     * Keeps the business unit id, so a failure can be matched to its unit.
     */
    data class MonthByUNError(
        val idBusinessUnit: Long
    ) : VolumenGeneralMonthByUNState()

}
