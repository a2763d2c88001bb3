/*
 * Closed set of reward requests, one for the points balance and one for the transactions; both
 * carry the same coroutine pair, so only the variant's type tells them apart.
 */
package com.fenmelor.pic.domain.rewards

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class RewardRequest {

    /**
     * The scope and dispatcher the request's work runs in.
     */
    class RewardBalanceRequest(val coroutineScope: CoroutineScope, val dispatcher: CoroutineDispatcher)
        : RewardRequest()

    class RewardTransactionsRequest(val coroutineScope: CoroutineScope, val dispatcher: CoroutineDispatcher)
        : RewardRequest()

}
