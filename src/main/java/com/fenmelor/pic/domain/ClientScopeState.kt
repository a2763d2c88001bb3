/*
 * Idle, pending and active client states hold the same three fields: a coroutine scope, a
 * dispatcher and a client id string. Only the subclass type tells them apart, so code that matches
 * on it must handle all three.
 */
package com.fenmelor.pic.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class ClientScopeState {
    class ClientScopeIdle(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val idClient: String
    ) : ClientScopeState()

    class ClientScopePending(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val idClient: String
    ) : ClientScopeState()

    class ClientScopeActive(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val idClient: String
    ) : ClientScopeState()
}
