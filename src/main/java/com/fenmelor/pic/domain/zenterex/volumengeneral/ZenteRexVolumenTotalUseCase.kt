/*
 * Looks up a client's monthly real volume and trend and posts them as a VolumenTotalResult,
 * setting both to 0.0 when the repository finds nothing. dispatch launches the lookup in the
 * caller's coroutine scope on the given dispatcher, and the answer arrives only through
 * resultLiveData.
 */
package com.fenmelor.pic.domain.zenterex.volumengeneral

import com.fenmelor.pic.domain.ResultLiveDataUseCase
import com.fenmelor.pic.model.cmqaxum2.adapter.VolumenGeneralUNAdapter
import com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitSourceClientRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ZenteRexVolumenTotalUseCase @Inject constructor(
    private val businessUnitSourceClientRepository: BusinessUnitSourceClientRepository,
) : ResultLiveDataUseCase<VolumenTotalParameters,
        VolumenTotalState>() {

    /**
     * A ClientScopedParameters value starts the lookup, and dispatch returns before it finishes.
     */
    fun dispatch(parameters: VolumenTotalParameters) {
        when (parameters) {
            is VolumenTotalParameters.ClientScopedParameters -> launchGetVolumenTotal(parameters)
        }
    }

    private suspend fun getVolumenTotal(idClient: String) {
        // A null record falls through to the run block, which posts zeros rather than an error.
        businessUnitSourceClientRepository.findByClient(idClient)?.let {
            resultLiveData.postValue(
                VolumenTotalState.VolumenTotalResult(
                    VolumenGeneralUNAdapter(
                        real = it.realMes,
                        tendencia = it.tendencia
                    )
                )
            )
        } ?: run {
            resultLiveData.postValue(
                VolumenTotalState.VolumenTotalResult(
                    VolumenGeneralUNAdapter(
                        real = 0.0,
                        tendencia = 0.0
                    )
                )
            )
        }
    }

    private fun launchGetVolumenTotal(
        parameters: VolumenTotalParameters.ClientScopedParameters
    ) {
        parameters.coroutineScope.launch {
            // The lookup runs on the supplied dispatcher inside the caller's scope, so cancelling
            // that scope stops it.
            withContext(parameters.dispatcher) {
                getVolumenTotal(
                    idClient = parameters.idClient
                )
            }
        }
    }
}
