package com.fenmelor.pic.domain.rewards

import com.fenmelor.pic.domain.ResultLiveDataUseCase

open class RewardsUseCase2 :
    ResultLiveDataUseCase<RewardRequest, RewardsDataResult>() {

    suspend fun loadRewardBalance() {
        throw NullPointerException()
    }

    suspend fun loadRewardTransactions() {
        throw NullPointerException()
    }

}
