/*
 * Wraps a coroutine scope and dispatcher as one value; Scoped is its only case.
 */
package com.fenmelor.pic.domain.focos

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class FocosScopeState {
    class Scoped(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher
    ) : FocosScopeState()
}
