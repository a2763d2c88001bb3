/*
 * Request for one client's shipping dates; the client is nullable and the scope is private,
 * leaving only the dispatcher and client readable.
 */
package com.fenmelor.pic.domain.shipping

import com.fenmelor.pic.model.Cliente
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class ClientShippingRequest {

    class ClientShippingRequestData(
        private val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val client: Cliente?
    ) : ClientShippingRequest()

}
