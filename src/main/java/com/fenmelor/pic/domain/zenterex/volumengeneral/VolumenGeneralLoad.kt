/*
 * Bundles the inputs of one load request: the scope and dispatcher to run it on, and the client,
 * group product and business unit to load.
 */
package com.fenmelor.pic.domain.zenterex.volumengeneral

import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductVolumen
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class VolumenGeneralLoad {
    /**
     * Has the same fields as the detail and refresh requests; only the sealed parent type tells
     * them apart.
     */
    class LoadRequest(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val idClient: String,
        val groupProductVolumen: GroupProductVolumen,
        val idBusinessUnit: Long
    ) : VolumenGeneralLoad()
}
