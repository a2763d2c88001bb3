/*
 * Has two company request variants, each with a scope and dispatcher, that identify a company by a
 * String or by a Long id.
 */
package com.fenmelor.pic.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

// ===== COMPANY REQUEST STATES =====
sealed class CompanyRequestState {

    class CompanyNameRequest(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val empresa: String
    ) : CompanyRequestState()

    /**
     * Uses a numeric Long id, while CompanyNameRequest passes a String in empresa.
     */
    class CompanyIdRequest(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val companyId: Long
    ) : CompanyRequestState()
}
