/*
 * Bundles a coroutine scope with the dispatcher that work launched in it should run on.
 */
package com.fenmelor.pic.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class ScopeDispatchParams {
    class ScopeDispatchPair(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher
    ) : ScopeDispatchParams()
}
