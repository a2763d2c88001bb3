/*
 * Bundles a client code and an integer range with the coroutine scope and dispatcher to run the
 * request on. As a plain class, it compares by identity, not by field values.
 */
package com.fenmelor.pic.domain.bees

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class ClientRequestState {
    class ClientRequest(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val clientCode: String,
        val rangeStart: Int,
        val rangeEnd: Int,
    ) : ClientRequestState()
}
