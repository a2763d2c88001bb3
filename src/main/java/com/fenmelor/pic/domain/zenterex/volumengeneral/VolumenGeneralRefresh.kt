/*
 * Bundles the inputs of one refresh request: the scope and dispatcher to run it on, and the
 * client, group product and business unit to refresh.
 */
package com.fenmelor.pic.domain.zenterex.volumengeneral

import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductVolumen
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class VolumenGeneralRefresh {
    class RefreshRequest(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val idClient: String,
        val groupProductVolumen: GroupProductVolumen,
        val idBusinessUnit: Long
    ): VolumenGeneralRefresh()
}
