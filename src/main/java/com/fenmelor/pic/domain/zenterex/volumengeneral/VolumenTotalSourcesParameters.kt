/*
 * Holds the coroutine scope, dispatcher and client id for a start request, and Start is its only
 * case.
 */
package com.fenmelor.pic.domain.zenterex.volumengeneral

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class VolumenTotalSourcesParameters {
    class Start(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val idClient: String,
    ) : VolumenTotalSourcesParameters()
}
