/*
 * Request for BillingDetailUseCase, which reads only startTime and uses it as the billing
 * document's id.
 */
package com.fenmelor.pic.domain.billingdocument

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class PeriodRequest {
    class Params(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val startTime: Long,
        val endTime: Long,
        val interval: Long,
    ) : PeriodRequest()
}
