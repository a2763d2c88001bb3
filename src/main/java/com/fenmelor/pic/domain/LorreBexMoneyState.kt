package com.fenmelor.pic.domain

import com.fenmelor.pic.cmqaxum2.lorrebex.adapter.LorreBexAdapter

/**
 * Loading carries no data; only GetLorreBexMoneyResult holds the volumen list.
 */
sealed class LorreBexMoneyState {
    data object Loading : LorreBexMoneyState()
    data class Success(
        val volumens: List<LorreBexAdapter>
    ) : LorreBexMoneyState()
}
