/*
 * Reports monthly volume for one group product in one business unit, either as a result with its
 * month adapter or as an error.
 */
package com.fenmelor.pic.domain.zenterex.volumengeneral

import com.fenmelor.pic.model.cmqaxum2.adapter.VolumenGeneralUNGroupProductMonthAdapter
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductVolumen

sealed class VolumenGeneralMonthState {

    data class MonthResult(
        val groupProductVolumen: GroupProductVolumen,
        val idBusinessUnit: Long,
        val volumenMonthInfo: VolumenGeneralUNGroupProductMonthAdapter
    ) : VolumenGeneralMonthState()

    /**
     * Carries both keys without any data, so a receiver can find which product and unit failed.
     */
    data class MonthError(
        val groupProductVolumen: GroupProductVolumen,
        val idBusinessUnit: Long
    ) : VolumenGeneralMonthState()

}
