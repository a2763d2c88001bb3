/*
 * Offers the inherited reward balance and transaction loads in two forms. One form launches in the
 * request's scope on its dispatcher and returns at once, and the other is a suspend function that
 * calls the loader directly.
 */
package com.fenmelor.pic.domain.rewards

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RewardsTransactionsUseCase : RewardsDataUseCase() {
    fun getBalance(parameters: RewardRequest.RewardBalanceRequest) {
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                getBalance()
            }
        }
    }

    suspend fun getBalance() {
        loadRewardBalance()
    }

    fun getTransactionList(parameters: RewardRequest.RewardTransactionsRequest) {
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                getTransactionList()
            }
        }
    }

    /**
     * Returns nothing itself, so any transaction data comes only from what loadRewardTransactions
     * does with it.
     */
    suspend fun getTransactionList() {
        loadRewardTransactions()
    }
}
