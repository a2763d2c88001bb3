/*
 * Contract for the reward balance: fetch it remotely, read or save the local copy, and reset it
 * through Syncable.
 */
package rewards.repository

import app.repository.Syncable
import com.fenmelor.pic.model.rewards.transaction.RewardBalance
import retrofit2.Response

interface RewardsApi : Syncable {

    suspend fun fetchRewardBalance(): Response<RewardBalance>
    suspend fun getRewardBalance():  RewardBalance?
    suspend fun saveRewardBalance(balance: RewardBalance)
}
