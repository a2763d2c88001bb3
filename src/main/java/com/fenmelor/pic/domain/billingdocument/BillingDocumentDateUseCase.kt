package com.fenmelor.pic.domain.billingdocument

import com.fenmelor.pic.domain.ResultLiveDataUseCase
import com.fenmelor.pic.model.Cliente
import id.Resource

/**
 * This class serves both BillingRequest variants: a date plus a client, or a pair of timestamps.
 */
open class BillingDocumentDateUseCase :
    ResultLiveDataUseCase<BillingRequest, Resource<ObleRiaResult>>() {

    suspend fun execute(params: BillingRequest): Resource<ObleRiaResult> {
        throw NullPointerException()
    }

    suspend fun fetchByDate(date: String, client: Cliente): Resource<ObleRiaResult> {
        throw NullPointerException()
    }

    suspend fun fetchByPeriod(
        fromTimestamp: Long,
        toTimestamp: Long
    ): Resource<ObleRiaResult> {
        throw NullPointerException()
    }

    companion object

}
