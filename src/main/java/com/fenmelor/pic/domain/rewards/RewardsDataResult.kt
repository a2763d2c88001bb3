/*
 * Results the rewards use case posts: one variant wraps the balance read from storage, the other
 * the whole list of reward transactions it read.
 */
package com.fenmelor.pic.domain.rewards

import com.fenmelor.pic.model.rewards.transaction.RewardBalance
import com.fenmelor.pic.model.rewards.transaction.RewardTransaction

sealed class RewardsDataResult {

    /** The stored balance; null when none was downloaded. */
    class RewardBalanceResult(val rewardBalance: RewardBalance?) : RewardsDataResult()

    class RewardTransactionsResult(val rewardTransactions: List<RewardTransaction>) : RewardsDataResult()

}
