/*
 * Sealed type whose only case, Scoped, packages a CoroutineScope with a CoroutineDispatcher so
 * both are passed as one value.
 */
package com.fenmelor.pic.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class ScopedDispatcherAltState {
    class Scoped(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher
    ) : ScopedDispatcherAltState()
}
