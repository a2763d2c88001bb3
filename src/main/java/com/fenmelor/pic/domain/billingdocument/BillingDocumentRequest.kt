/*
 * Request type for BillingDocumentUseCase; its one subtype carries the client with a coroutine
 * scope and dispatcher.
 */
package com.fenmelor.pic.domain.billingdocument

import com.fenmelor.pic.model.Cliente
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class BillingDocumentRequest{
    class ClientRequest(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val client: Cliente
    ) : BillingDocumentRequest()


}
