package com.fenmelor.pic.domain.rewards

import com.fenmelor.pic.model.rewards.transaction.RewardBalance
import com.fenmelor.pic.model.rewards.transaction.RewardTransaction

sealed class RewardsDataResult {

    class RewardBalanceResult : RewardsDataResult() {

        val rewardBalance: RewardBalance get() = throw NullPointerException()

    }

    class RewardTransactionsResult : RewardsDataResult() {

        val rewardTransactions: List<RewardTransaction> get() = throw NullPointerException()

    }

}
