/*
 * Bundles the coroutine scope, dispatcher and client id that a caller passes to start a job.
 */
package com.fenmelor.pic.domain.zenterex.volumengeneral

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class VolumenGeneralStart {
    class Start(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val idClient: String,
    ) : VolumenGeneralStart()
}
