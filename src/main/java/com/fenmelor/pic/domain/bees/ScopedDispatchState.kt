/*
 * Both variants pair a coroutine scope with a dispatcher, so callers can tell Active from
 * Unavailable only by the subtype.
 */
package com.fenmelor.pic.domain.bees

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class ScopedDispatchState {
    /**
     * A plain class, so two instances holding the same scope and dispatcher are still unequal.
     */
    class Active(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
    ) : ScopedDispatchState()

    // Holds no scope or dispatcher; both accessors only throw.
    class Unavailable(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
    ) : ScopedDispatchState()
}
