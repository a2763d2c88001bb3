/*
 * Has the same fields as the month request (scope, dispatcher, client and business unit), but
 * under its own sealed parent so a refresh can be told apart.
 */
package com.fenmelor.pic.domain.zenterex.volumengeneral

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class VolumenGeneralMonthRefresh {
    class MonthRefreshRequest(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val idClient: String,
        val idBusinessUnit: Long
    ) : VolumenGeneralMonthRefresh()
}
