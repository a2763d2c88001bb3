/*
 * Single-variant sealed state that carries a coroutine scope, a dispatcher and one Boolean flag.
 */
package com.fenmelor.pic.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class CoverageFlagState {
    class CoverageFlagActive(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val flag: Boolean
    ) : CoverageFlagState()
}
