/*
 * Declares saving and remote fetching of reward transactions, plus the sync inherited from
 * Syncable.
 */
package app.rewards.transaction

import app.repository.Syncable
import com.fenmelor.pic.model.rewards.transaction.RewardTransaction
import retrofit2.Response

interface RewardTransactionRepository: Syncable {
    suspend fun saveRewardTransaction(transaction: RewardTransaction)
    suspend fun fetchTransactions() : Response<List<RewardTransaction>>
}
