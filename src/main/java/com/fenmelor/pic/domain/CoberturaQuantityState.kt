/*
 * Carries a coroutine scope and dispatcher with two separate HashMaps that map Long keys to Int
 * quantities.
 */
package com.fenmelor.pic.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class CoberturaQuantityState {
    class CoberturaQuantityRequest(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val quantityByIPCoberturaMapPlanificado: HashMap<Long, Int>,
        val quantityByIPCoberturaMapGeneral: HashMap<Long, Int>
    ): CoberturaQuantityState()
}
