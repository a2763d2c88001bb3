/*
 * Carries the coroutine scope, dispatcher and client id that ZenteRexVolumenTotalUseCase.dispatch
 * needs to launch its lookup.
 */
package com.fenmelor.pic.domain.zenterex.volumengeneral

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class VolumenTotalParameters {
    class ClientScopedParameters(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val idClient: String
    ) : VolumenTotalParameters()
}
