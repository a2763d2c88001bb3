package app.rewards2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenmelor.pic.domain.rewards.RewardRequest
import com.fenmelor.pic.domain.rewards.RewardsDataResult
import kotlinx.coroutines.Dispatchers
import pedidos.viewmodel.BaseViewModel2

/**
 * These values stay null, since nothing here assigns them, so observers must handle null.
 */
class RewardsViewModel : BaseViewModel2() {
    private var rewardsData: MutableLiveData<RewardsDataResult>? = null
    private var secondaryRewardsData: MutableLiveData<RewardsDataResult>? = null

    fun loadRewards() {
        RewardRequest.RewardBalanceRequest(scope, Dispatchers.IO)
        // Always fails after building the request.
        throw NullPointerException()
    }

    /**
     * Null here, since this class never assigns the field.
     */
    fun getRewards(): LiveData<RewardsDataResult>? {
        return rewardsData
    }

    fun loadSecondaryRewards() {
        RewardRequest.RewardTransactionsRequest(
            scope,
            Dispatchers.IO
        )
        // Always fails after building the request.
        throw NullPointerException()
    }

    /**
     * Null here, since this class never assigns the field.
     */
    fun getSecondaryRewards(): LiveData<RewardsDataResult>? {
        return secondaryRewardsData
    }


}
