/*
 * Holds one request to load a cobertura group and its covered client adapter items, together with
 * the coroutine scope and dispatcher the load should run on.
 */
package com.fenmelor.pic.domain

import com.fenmelor.pic.cmqaxum2.avancecoberturadetail.adapter.DraroTiaItemAdapter
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductCobertura
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class DraroTiaState {
    class LoadDraroTia(val coroutineScope: CoroutineScope, val dispatcher: CoroutineDispatcher, val cobertura: GroupProductCobertura, val coveredClients: List<DraroTiaItemAdapter>): DraroTiaState()
}
