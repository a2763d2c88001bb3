/*
 * Backs the rewards screens. Each load or open call hands a use case a request that carries this
 * view model's coroutine scope and Dispatchers.IO. Results are read through LiveData getters that
 * expose the MutableLiveData state fields read-only. Every dependency and state field is lateinit
 * with no constructor or initializer here, so each must be assigned before any method or getter
 * that touches it.
 */
package app.rewards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenmelor.pic.domain.rewards.CampaignGroupsResult
import com.fenmelor.pic.domain.rewards.RewardsEvent
import com.fenmelor.pic.domain.rewards.RewardsInfoParams
import com.fenmelor.pic.domain.rewards.RewardsInfoUseCase
import com.fenmelor.pic.domain.rewards.RewardsUseCase
import com.fenmelor.pic.domain.rewards.ScopedRewardState
import id.Resource
import kotlinx.coroutines.Dispatchers
import pedidos.viewmodel.BaseCoroutineViewModel
import app.repository.LoginRepository
import java.util.Locale

class RewardsViewModel : BaseCoroutineViewModel() {

    /**
     * Reading any lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var session: LoginRepository
    lateinit var campaignsUseCase: RewardsUseCase
    lateinit var listUseCase: RewardsUseCase
    lateinit var detailUseCase: RewardsUseCase
    lateinit var infoUseCase: RewardsInfoUseCase

    /**
     * These mutable holders are what the read-only getters below return.
     */
    lateinit var campaignsState: MutableLiveData<CampaignGroupsResult>
    lateinit var listState: MutableLiveData<CampaignGroupsResult>
    lateinit var loadingState: MutableLiveData<CampaignGroupsResult>
    lateinit var pointsState: MutableLiveData<Resource<RewardsEvent>>

    private fun getLanguage(): String {
        return session.getPinValue()
    }

    fun openDetail() {
        // The info use case gets a params object carrying the view model scope, so its work runs
        // on Dispatchers.IO and is tied to that scope.
        infoUseCase.getBoss(RewardsInfoParams
                .RewardsInfoParamsScope(scope, Dispatchers.IO))
    }

    fun loadDetail() {
        // The detail request is wrapped in the finished-state variant.
        detailUseCase.execute(
                ScopedRewardState.FinishedScopedRewardState(
                        scope,
                        Dispatchers.IO
                )
        )
    }

    /**
     * Each getter returns the same object as its state field, typed as LiveData so observers
     * cannot post values.
     */
    val pointsResult: LiveData<Resource<RewardsEvent>>
        get() = pointsState

    val campaignsResult: LiveData<CampaignGroupsResult>
        get() = campaignsState

    val listResult: LiveData<CampaignGroupsResult>
        get() = listState

    val loadingResult: LiveData<CampaignGroupsResult>
        get() = loadingState

    fun getLanguageUpper(): String {
        // Locale.getDefault() affects the result: for example, "id" uppercases to "ID" in most
        // locales but to "İD" under a Turkish default locale.
        return getLanguage().uppercase(Locale.getDefault())
    }

    fun loadCampaigns() {
        // Campaigns are requested with the active-state variant.
        campaignsUseCase.execute(
                ScopedRewardState.ActiveScopedRewardState(
                        scope,
                        Dispatchers.IO
                )
        )
    }

    fun loadList() {
        // The list is requested with the pending-state variant.
        listUseCase.execute(
                ScopedRewardState.PendingScopedRewardState(
                        scope,
                        Dispatchers.IO
                )
        )
    }
}
