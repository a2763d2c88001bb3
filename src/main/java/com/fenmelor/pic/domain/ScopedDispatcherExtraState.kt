/*
 * Holds a coroutine scope and dispatcher pair inside Scoped, which is the single case of this
 * sealed class.
 */
package com.fenmelor.pic.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class ScopedDispatcherExtraState {
    class Scoped(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher
    ) : ScopedDispatcherExtraState()
}
