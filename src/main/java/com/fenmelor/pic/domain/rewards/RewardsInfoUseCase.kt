package com.fenmelor.pic.domain.rewards

import com.fenmelor.pic.domain.ResultLiveDataUseCase
import id.Resource
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class RewardsInfoUseCase :
    ResultLiveDataUseCase<RewardsInfoParams, Resource<RewardsEvent>>() {

    // Runs getBoss() on the dispatcher given in the parameters.
    fun getBoss(parameters: RewardsInfoParams.RewardsInfoParamsScope) {
        // Returns at once; the work runs later inside the caller's scope and is cancelled with it.
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                getBoss()
            }
        }
    }

    suspend fun getBoss() {
        // Always throws, so every call through the launching overload ends in an exception inside
        // the launched coroutine.
        throw NullPointerException()
    }
}
