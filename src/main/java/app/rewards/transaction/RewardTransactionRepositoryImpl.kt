/*
 * Backs RewardTransactionRepository with a DAO for local storage and a remote service for
 * fetching, and injection shares one instance. Saving goes to the DAO, and fetching returns the
 * service's Retrofit Response unchanged.
 */
package app.rewards.transaction

import com.fenmelor.pic.model.rewards.transaction.RewardTransaction
import com.fenmelor.pic.services.AxPicServiceRewardsTransaction
import javax.inject.Inject
import javax.inject.Singleton
import rewards.RewardTransactionDao

@Singleton
class RewardTransactionRepositoryImpl @Inject constructor(
    private val axPicServiceRewardsTransaction: AxPicServiceRewardsTransaction,
    private val rewardsTransactionDAO: RewardTransactionDao
) : RewardTransactionRepository {

    override suspend fun saveRewardTransaction(transaction: RewardTransaction) {
        rewardsTransactionDAO.saveTransaction(transaction)
    }

    override suspend fun fetchTransactions() = axPicServiceRewardsTransaction.getTransactionsReward()

    /**
     * Sync here only clears the locally stored transactions and fetches nothing.
     */
    override suspend fun sync() {
        rewardsTransactionDAO.clearAll()
    }
}
