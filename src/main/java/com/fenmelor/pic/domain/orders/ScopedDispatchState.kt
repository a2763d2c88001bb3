package com.fenmelor.pic.domain.orders

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Single-case sealed class carrying only the scope and dispatcher a caller should launch work on;
 * it holds no result data.
 */
sealed class ScopedDispatchState {
    /**
     * Estado con el CoroutineScope y el dispatcher para lanzar tareas
     *
     * @property coroutineScope CoroutineScope
     * @property dispatcher CoroutineDispatcher
     */
    class ScopedDispatchLoad(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
    ) : ScopedDispatchState()
}
