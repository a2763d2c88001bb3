/*
 * Sealed request type whose one subclass carries a coroutine scope, a dispatcher and a client id.
 */
package com.fenmelor.pic.domain.zenterex.cobertura

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class CoberturaRequest {
    class CoberturaRequestData(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val idClient : String,
    ) : CoberturaRequest()
}
