/*
 * Finds the supervisor of the logged-in user and posts the name as BossLoaded to the inherited
 * resultLiveData. The overload that takes parameters launches in the given scope, switches to the
 * given dispatcher and then runs the suspend version.
 */
package com.fenmelor.pic.domain.rewards

import app.repository.LoginRepository
import com.fenmelor.pic.domain.ResultLiveDataUseCase
import com.fenmelor.pic.services.AxPicServiceRewards
import id.Resource
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class RewardsInfoUseCase @Inject constructor(
    private val rewardsService: AxPicServiceRewards,
    private val credencialesSource: LoginRepository
) : ResultLiveDataUseCase<RewardsInfoParams, Resource<RewardsEvent>>() {

    // Runs getBoss() on the dispatcher given in the parameters.
    fun getBoss(parameters: RewardsInfoParams.RewardsInfoParamsScope) {
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                getBoss()
            }
        }
    }

    /** Posts the name of the supervisor whose sellers include the user's code ("" when none does or the call fails). */
    suspend fun getBoss() {
        val user = credencialesSource.getPinValue()
        val response = try {
            rewardsService.getDistributors()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        // An unsuccessful response, a null body or null distributors all become an empty list.
        val boss = response?.takeIf { it.isSuccessful }?.body()?.distributors.orEmpty()
            .flatMap { it.supervisors }
            .firstOrNull { supervisor -> supervisor.sellers.any { it.code.equals(user, ignoreCase = true) } }
        resultLiveData.postValue(Resource(RewardsEvent.BossLoaded(boss?.name ?: "")))
    }
}
