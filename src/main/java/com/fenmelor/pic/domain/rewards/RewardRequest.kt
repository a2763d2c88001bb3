package com.fenmelor.pic.domain.rewards

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class RewardRequest {

    /**
     * The scope is private and never read in this class. Only the dispatcher is exposed.
     */
    class RewardBalanceRequest(private val coroutineScope: CoroutineScope, val dispatcher: CoroutineDispatcher)
        : RewardRequest()

    class RewardTransactionsRequest(private val coroutineScope: CoroutineScope, val dispatcher: CoroutineDispatcher)
        : RewardRequest()

}
