/*
 * Loads a client's volume figures for one product group in a business unit and posts the outcome
 * to resultLiveData. execute hands a DetailRequest to the non-suspending overload, which launches
 * a coroutine in the request's own scope on its dispatcher and calls the suspending loader. The
 * loader reads the client's targets and progress first and stops with NoInfoAvailable if there are
 * none. Otherwise it fetches the range totals, wraps both in an adapter and posts
 * GroupProductResult.
 */
package com.fenmelor.pic.domain.zenterex.volumengeneral

import com.fenmelor.pic.domain.UseCase
import com.fenmelor.pic.model.cmqaxum2.adapter.VolumenGeneralUNGroupProductAdapter
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductVolumen
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductClientRepository
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductSourceRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ZenteRexVolumenByUNAndGroupProductUseCase @Inject constructor(
    val groupProductSourceRepository: GroupProductSourceRepository,
    val groupProductClientRepository: GroupProductClientRepository
) : UseCase<VolumenGeneralDetail, VolumenGeneralGroupProductState>() {


    /**
     * Only DetailRequest is handled, and the call returns at once because the loading runs in a
     * launched coroutine.
     */
    override fun execute(parameters: VolumenGeneralDetail) {
        when (parameters) {
            is VolumenGeneralDetail.DetailRequest -> getVolumenByUNAndGroupProduct(parameters)
        }
    }

    private suspend fun getVolumenByUNAndGroupProduct(clientId: String, groupProductVolumen: GroupProductVolumen, businessUnitId: Long) {
        // Get Client Info
        val groupProductClient =
            groupProductClientRepository.getGroupProductClient(groupProductVolumen.idGroupProductVolumen, clientId, businessUnitId)

        // A missing client record ends the call before the range totals are requested, so the
        // source repository is not queried.
        if (groupProductClient == null) {
            resultLiveData.postValue(VolumenGeneralGroupProductState.NoInfoAvailable(groupProductVolumen))
            return
        }
        val groupProductSource =
            groupProductSourceRepository.getTotalByRange(clientId, groupProductVolumen.idGroupProductVolumen, businessUnitId)

        // Each target is paired with its matching progress value for the current month, the
        // previous month and the previous year, and the range totals go in as tendencia.
        val volumenGroupProductAdapterResponse = VolumenGeneralUNGroupProductAdapter(
            tendencia = groupProductSource,
            target = groupProductClient.currentMonthTarget,
            currentMonthReal = groupProductClient.currentMonthProgress,
            objetivoLastMonth = groupProductClient.prevMonthTarget,
            prevMonthReal = groupProductClient.prevMonthProgress,
            objetivoLastYear = groupProductClient.prevYearTarget,
            prevYearReal = groupProductClient.prevYearProgress
        )
        // postValue is used because this runs on the request's dispatcher, which need not be the
        // main thread.
        resultLiveData.postValue(
            VolumenGeneralGroupProductState.GroupProductResult(
                groupProductVolumen, volumenGroupProductAdapterResponse
            )
        )
    }

    private fun getVolumenByUNAndGroupProduct(parameters: VolumenGeneralDetail.DetailRequest) {
        parameters.coroutineScope.launch {
            // withContext moves the launched coroutine onto the caller-supplied dispatcher, so
            // both repository calls run there.
            withContext(parameters.dispatcher) {
                getVolumenByUNAndGroupProduct(
                    parameters.idClient,
                    parameters.groupProductVolumen,
                    parameters.idBusinessUnit
                )
            }
        }
    }
}
