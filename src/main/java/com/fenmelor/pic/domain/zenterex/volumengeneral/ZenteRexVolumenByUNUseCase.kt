package com.fenmelor.pic.domain.zenterex.volumengeneral

import com.fenmelor.pic.domain.ResultLiveDataUseCase
import com.fenmelor.pic.model.cmqaxum2.adapter.VolumenGeneralUNAdapter
import com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitSourceClientRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Use case for getting the volume general by business unit.
 * @property businessUnitSourceClientRepository (BusinessUnitSourceClientRepository)
 */
open class ZenteRexVolumenByUNUseCase @Inject constructor(
    private val businessUnitSourceClientRepository: BusinessUnitSourceClientRepository
) : ResultLiveDataUseCase<VolumenGeneralPoll, VolumenByUnResult>() {
    fun execute(parameters: VolumenGeneralPoll) {
        // Only PollRequest triggers a load; other subtypes do nothing.
        when (parameters) {
            is VolumenGeneralPoll.PollRequest -> {
                launchVolumenByUN(parameters)
            }
        }
    }

    /**
     * Get volumen by business unit source client by business unit id and client id
     * @param idBusinessUnit (Long)
     * @param idClient (String)
     * @return Unit
     */
    @Suppress("SameParameterValue")
    private suspend fun getVolumenByUN(idBusinessUnit: Long, idClient: String) {
        val listVolumenByUn = businessUnitSourceClientRepository.findByBUAndClient(
            idBusinessUnit, idClient
        )
        var totalRealMonth = 0.0
        var totalTendency = 0.0
        // Both totals are plain sums over all rows; an empty list yields 0.0 for each.
        listVolumenByUn.forEach { businessUnitSourceClientGetEntity ->
            totalRealMonth += businessUnitSourceClientGetEntity.realMes
            totalTendency += businessUnitSourceClientGetEntity.tendencia
        }

        // The business unit id is returned alongside the totals so each unit's result can be
        // matched to its request.
        resultLiveData.postValue(VolumenByUnResult.Success(
            idBusinessUnit, VolumenGeneralUNAdapter(totalRealMonth, totalTendency)
        ))
    }

    /**
     * Launch volumen by business unit
     * @param parameters (VolumenGeneralPoll.PollRequest)
     */
    private fun launchVolumenByUN(parameters: VolumenGeneralPoll.PollRequest) {
        parameters.coroutineScope.launch {
            // The repository call and the summing run on the dispatcher given in the request.
            withContext(parameters.dispatcher) {
                getVolumenByUN(parameters.idBusinessUnit, parameters.idClient)
            }
        }
    }

}
