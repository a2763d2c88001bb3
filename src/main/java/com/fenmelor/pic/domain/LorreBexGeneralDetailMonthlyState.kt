package com.fenmelor.pic.domain

import com.fenmelor.pic.cmqaxum2.lorrebex.adapter.LorreBexAdapter

/**
 * Loading comes before the monthly detail result.
 */
sealed class LorreBexGeneralDetailMonthlyState {

    data class LorreBexResult(val lorreBex: LorreBexAdapter) : LorreBexGeneralDetailMonthlyState()

    /**
     * A data object, so its equality and toString need no fields.
     */
    data object LorreBexLoading : LorreBexGeneralDetailMonthlyState()
}
