/*
 * Declares a RewardBalance query class that adds nothing to the ModelQuery base.
 */
package com.fenmelor.pic.data.rewards.balance

import com.fenmelor.pic.model.rewards.transaction.RewardBalance
import com.fenmelor.pic.util.ModelQuery

class RewardsBalanceQueries : ModelQuery<RewardBalance>()
