/*
 * Request for one shipping's detail, holding three Long values and a dispatcher; the coroutine
 * scope is private to the class.
 */
package com.fenmelor.pic.domain.shipping

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class ShippingTimeRequest {

    class ShippingTimeRequestData(
        private val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val startTime: Long,
        val endTime: Long,
        val date: Long
    ) : ShippingTimeRequest()

}
