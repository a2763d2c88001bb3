/*
 * Bundles a CoroutineScope and a CoroutineDispatcher into Scoped, the one subclass this sealed
 * type declares.
 */
package com.fenmelor.pic.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class ScopedDispatcherBaseState {
    class Scoped(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher
    ) : ScopedDispatcherBaseState()
}
