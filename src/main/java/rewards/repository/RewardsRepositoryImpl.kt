/*
 * Sends fetches to the remote rewards service and sends reads and saves to the local DAO. A
 * fetched response is never stored here, so callers must pass its body to saveRewardBalance.
 */
package rewards.repository

import com.fenmelor.pic.model.rewards.transaction.RewardBalance
import com.fenmelor.pic.services.AxPicServiceRewardsTransaction
import retrofit2.Response
import rewards.RewardBalanceDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RewardsRepositoryImpl @Inject constructor(
    private val axPicServiceRewardsTransaction: AxPicServiceRewardsTransaction,
    private val rewardsBalanceDAO:              RewardBalanceDao,
) : RewardsApi {

    override suspend fun fetchRewardBalance(): Response<RewardBalance> = axPicServiceRewardsTransaction.getRewardBalance()

    override suspend fun getRewardBalance(): RewardBalance? = rewardsBalanceDAO.getBalance()

    override suspend fun saveRewardBalance(balance: RewardBalance) {
        rewardsBalanceDAO.saveBalance(balance)
    }

    /**
     * Sync only clears the local balance and fetches nothing; reads see an empty store until
     * saveRewardBalance runs again.
     */
    override suspend fun sync() {
        rewardsBalanceDAO.clearAll()
    }
}
