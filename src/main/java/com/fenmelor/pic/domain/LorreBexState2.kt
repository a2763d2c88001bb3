package com.fenmelor.pic.domain

import com.fenmelor.pic.cmqaxum2.lorrebex.adapter.LorreBexAdapter

/**
 * Loading comes before the monthly detail result.
 */
sealed class LorreBexState2 {

    data class LorreBexResult(val lorreBex: LorreBexAdapter) : LorreBexState2()

    data object LorreBexLoading : LorreBexState2()
}
