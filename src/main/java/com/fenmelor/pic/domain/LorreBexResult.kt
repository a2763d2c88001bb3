/*
 * Holds the load state for LorreBexAdapter items: still loading, or done with the list.
 */
package com.fenmelor.pic.domain

import com.fenmelor.pic.cmqaxum2.lorrebex.adapter.LorreBexAdapter

sealed class LorreBexResult {
    data object Loading : LorreBexResult()
    data class Success(val volumens: List<LorreBexAdapter>) : LorreBexResult()
}
