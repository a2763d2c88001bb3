/*
 * Request for one day's shippings of a client: the date label to match, a start and end time, and
 * a nullable client; the scope stays private.
 */
package com.fenmelor.pic.domain.shipping

import com.fenmelor.pic.model.Cliente
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class ShippingRangeRequest {

    class ShippingRangeRequestData(
        private val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val date: String,
        val startTime: Long,
        val endTime: Long,
        val client: Cliente?
    ) : ShippingRangeRequest()

}
