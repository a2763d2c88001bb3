/*
 * Bundles a poll request for one business unit and client with the coroutine scope and dispatcher
 * to run it.
 */
package com.fenmelor.pic.domain.zenterex.volumengeneral

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class VolumenGeneralPoll {

    /**
     * Puts idBusinessUnit before idClient, the reverse of the other requests, so positional
     * constructor calls must follow this order.
     */
    class PollRequest(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val idBusinessUnit: Long,
        val idClient: String
    ) : VolumenGeneralPoll()

}
