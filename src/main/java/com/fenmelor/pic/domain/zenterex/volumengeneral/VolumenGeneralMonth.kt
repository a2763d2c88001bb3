/*
 * Bundles a monthly-data request for one client and business unit with the coroutine scope and
 * dispatcher to run it; no group product is given.
 */
package com.fenmelor.pic.domain.zenterex.volumengeneral

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class VolumenGeneralMonth {
    class MonthRequest(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val idClient: String,
        val idBusinessUnit: Long
    ) : VolumenGeneralMonth()
}
