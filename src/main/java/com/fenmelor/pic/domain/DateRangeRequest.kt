/*
 * Carries a date-range load request: the coroutine scope and dispatcher to run on, plus filter
 * values.
 */
package com.fenmelor.pic.domain

import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class DateRangeRequest {
    /**
     * Only codigoVendedor is non-null; empresa, codigoCliente and both dates may be null.
     */
    class DateRangeLoad(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val empresa: String?,
        val codigoVendedor: String,
        val codigoCliente: String?,
        val startDate: Date?,
        val endDate: Date?,
        val includeInactive: Boolean
    ): DateRangeRequest()
}
