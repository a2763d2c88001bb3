/*
 * Starts the balance and transaction loads on the IO dispatcher within the view model's coroutine
 * scope. It also exposes the LiveData of each use case for observers. A screen observes the
 * getters and calls the matching load method, so the balance and the movement list each load on
 * their own.
 */
package app.rewards2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenmelor.pic.domain.rewards.RewardRequest
import com.fenmelor.pic.domain.rewards.RewardsDataResult
import com.fenmelor.pic.domain.rewards.RewardsTransactionsUseCase
import kotlinx.coroutines.Dispatchers
import pedidos.viewmodel.BaseCoroutineViewModel

/**
 * The points screen's balance and movements, each from its own use case so that neither result
 * replaces the other before it is observed.
 */
class RewardsViewModel : BaseCoroutineViewModel() {
    private val balanceUseCase = RewardsTransactionsUseCase()
    private val transactionsUseCase = RewardsTransactionsUseCase()
    /**
     * Both LiveData references are read once at construction, so each getter returns the same
     * object on every call.
     */
    private var rewardsData: MutableLiveData<RewardsDataResult>? = balanceUseCase.resultLiveData
    private var secondaryRewardsData: MutableLiveData<RewardsDataResult>? = transactionsUseCase.resultLiveData

    fun loadRewards() {
        // The request carries the view model's scope and the IO dispatcher, so the work stays tied
        // to this view model's coroutine scope.
        balanceUseCase.getBalance(RewardRequest.RewardBalanceRequest(scope, Dispatchers.IO))
    }

    fun getRewards(): LiveData<RewardsDataResult>? {
        return rewardsData
    }

    fun loadSecondaryRewards() {
        transactionsUseCase.getTransactionList(RewardRequest.RewardTransactionsRequest(
            scope,
            Dispatchers.IO
        ))
    }

    fun getSecondaryRewards(): LiveData<RewardsDataResult>? {
        return secondaryRewardsData
    }


}
