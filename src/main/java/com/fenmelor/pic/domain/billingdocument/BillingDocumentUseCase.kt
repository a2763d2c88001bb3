package com.fenmelor.pic.domain.billingdocument

import com.fenmelor.pic.domain.ResultLiveDataUseCase
import com.fenmelor.pic.model.Cliente
import id.Resource

/**
 * This class is open so it can be subclassed. It maps a BillingDocumentRequest to a Resource
 * wrapping ObleRiaDateResult, and fetchByClient takes the client directly.
 */
open class BillingDocumentUseCase :
    ResultLiveDataUseCase<BillingDocumentRequest, Resource<ObleRiaDateResult>>() {

    suspend fun execute(params: BillingDocumentRequest): Resource<ObleRiaDateResult> {
        throw NullPointerException()
    }

    suspend fun fetchByClient(client: Cliente): Resource<ObleRiaDateResult> {
        throw NullPointerException()
    }

}
