/*
 * Two variants with identical fields, each pairing a coroutine scope with a dispatcher. Only the
 * subtype tells them apart, and as plain classes they compare by identity.
 */
package com.fenmelor.pic.domain.bees

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class PairedScopeState {
    class First(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
    ) : PairedScopeState()

    class Second(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
    ) : PairedScopeState()
}
