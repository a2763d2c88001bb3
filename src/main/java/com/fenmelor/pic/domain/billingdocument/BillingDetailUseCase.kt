package com.fenmelor.pic.domain.billingdocument

import com.fenmelor.pic.domain.ResultLiveDataUseCase
import id.Resource

/**
 * This class is open and is driven by a PeriodRequest. fetchByPeriod receives the same start, end
 * and interval as separate Long values.
 */
open class BillingDetailUseCase :
    ResultLiveDataUseCase<PeriodRequest, Resource<ObleRiaDetailResult>>() {

    suspend fun execute(params: PeriodRequest): Resource<ObleRiaDetailResult> {
        throw NullPointerException()
    }

    suspend fun fetchByPeriod(
        startTime: Long,
        endTime: Long,
        interval: Long
    ): Resource<ObleRiaDetailResult> {
        throw NullPointerException()
    }

    companion object

}
