/*
 * Pairs a selected foco with a coroutine scope and dispatcher so all three travel as one value.
 */
package com.fenmelor.pic.domain.focos

import com.fenmelor.pic.model.focos.Foco
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class FocoState {
    class Selected(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val foco: Foco
    ) : FocoState()
}
