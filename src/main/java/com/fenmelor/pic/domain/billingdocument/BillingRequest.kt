/*
 * Requests for BillingDocumentDateUseCase: either one client's documents on a dd/MM/yyyy day, or
 * all documents within a creation-time range.
 */
package com.fenmelor.pic.domain.billingdocument

import com.fenmelor.pic.model.Cliente
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class BillingRequest {
    /**
     * The client may be null here, but execute applies !! to it, so it must be set.
     */
    class ByDateRequest(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val date: String,
        val client: Cliente?,
    ) : BillingRequest()

    /**
     * Both bounds are inclusive and are compared with each document's creationDate.
     */
    class ByPeriodRequest(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val fromTimestamp: Long,
        val toTimestamp: Long,
    ) : BillingRequest()
}
