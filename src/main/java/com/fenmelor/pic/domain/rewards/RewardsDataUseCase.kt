package com.fenmelor.pic.domain.rewards

import com.fenmelor.pic.data.rewards.point.RewardTransactionQueries
import com.fenmelor.pic.domain.ResultLiveDataUseCase
import rewards.RewardBalanceDao

/** The points balance and movements as the update and the rewards job stored them. */
open class RewardsDataUseCase :
    ResultLiveDataUseCase<RewardRequest, RewardsDataResult>() {

    /**
     * Both loads post to the same resultLiveData. If the two run back to back, the balance result
     * can be replaced before it is observed.
     */
    suspend fun loadRewardBalance() {
        resultLiveData.postValue(RewardsDataResult.RewardBalanceResult(RewardBalanceDao().getBalance()))
    }

    suspend fun loadRewardTransactions() {
        resultLiveData.postValue(RewardsDataResult.RewardTransactionsResult(RewardTransactionQueries().getTransactions()))
    }

}
