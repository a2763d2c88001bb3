/*
 * Single-variant sealed state bundling a coroutine scope and a dispatcher with one
 * GroupProductCobertura, so a when over it has one branch.
 */
package com.fenmelor.pic.domain

import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductCobertura
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class CoberturaProductState {
    class CoberturaProductActive(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val cobertura: GroupProductCobertura
    ) : CoberturaProductState()
}
