/*
 * Models the loading state of a month view: Loading until a BeesCCCBEESAdapter is ready, then
 * Success holding it.
 */
package com.fenmelor.pic.domain.bees

import com.fenmelor.pic.domain.bees.adapter.BeesCCCBEESAdapter

sealed class BeesCccMonthState {
    data object Loading : BeesCccMonthState()
    data class Success(
        val adapter: BeesCCCBEESAdapter,
    ) : BeesCccMonthState()
}
