package com.fenmelor.pic.domain

import com.fenmelor.pic.cmqaxum2.lorrebex.adapter.LorreBexAdapter

/**
 * Loading has no payload; GetLorreBexResult carries the volumen list.
 */
sealed class LorreBexState {
    data object Loading : LorreBexState()
    data class Success(
        val volumens: List<LorreBexAdapter>
    ) : LorreBexState()
}
