/*
 * Bundles the inputs of one detail request: the coroutine scope and dispatcher the work runs with,
 * plus the client, group product and business unit it concerns.
 */
package com.fenmelor.pic.domain.zenterex.volumengeneral

import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductVolumen
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class VolumenGeneralDetail {
    class DetailRequest(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val idClient: String,
        val groupProductVolumen: GroupProductVolumen,
        val idBusinessUnit: Long
    ) : VolumenGeneralDetail()
}
