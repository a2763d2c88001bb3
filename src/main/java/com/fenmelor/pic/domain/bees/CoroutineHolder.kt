/*
 * Bundles a coroutine scope with a dispatcher, so callers can pass both as one value.
 */
package com.fenmelor.pic.domain.bees

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class CoroutineHolder {
    class ScopeDispatcher(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher
    ) : CoroutineHolder()
}
