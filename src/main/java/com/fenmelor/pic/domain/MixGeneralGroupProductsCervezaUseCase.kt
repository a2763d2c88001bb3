/*
 * Loads, for one client, the progress of each group product in business unit 1 and the client's
 * total for that unit, over one of three periods chosen by the state passed to execute. execute
 * hands each state to a loader, which launches a coroutine on the caller's scope and switches to
 * the caller's dispatcher. Each loader reads the unit, the client's record for that unit, and each
 * listed product with its client record, then posts one result state to the inherited
 * resultLiveData. groupProductsLiveData forwards that value to observers. Only the current-month
 * path posts Loading first; the other two wait 300 or 600 ms before reading.
 */
package com.fenmelor.pic.domain

import com.fenmelor.pic.zenteRex.volumen_mix_general.adapter.MixGeneralGroupProductCervezaUseCaseAdapter
import com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitClientRepository
import com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitRepository as BusinessUnitRepository2
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductClientRepository as GroupProductClientRepository2
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository as GroupProductRepository2
import androidx.lifecycle.MediatorLiveData
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MixGeneralGroupProductsCervezaUseCase @Inject constructor(
    private val groupProductClientRepository: GroupProductClientRepository2,
    private val groupProductRepository: GroupProductRepository2,
    private val businessUnitRepository: BusinessUnitRepository2,
    private val businessUnitClientRepository: BusinessUnitClientRepository
) : UseCase<ClientScopeState, GroupProductCervezaState>() {

    /**
     * Relays every value of resultLiveData; as a MediatorLiveData it only observes that source
     * while it has an active observer itself.
     */
    val groupProductsLiveData = MediatorLiveData<GroupProductCervezaState>().apply { addSource(resultLiveData) { value = it } }

    override fun execute(parameters: ClientScopeState) {
        // Idle selects the current month, Pending the previous month and Active the same month of
        // the previous year.
        when (parameters) {
            is ClientScopeState.ClientScopeIdle -> loadCurrentMonthAdvance(parameters)
            is ClientScopeState.ClientScopePending -> loadPreviousMonthAdvance(parameters)
            is ClientScopeState.ClientScopeActive -> loadMonthPreviousYearAdvance(parameters)
        }
    }

    private fun loadPreviousMonthAdvance(parameters: ClientScopeState.ClientScopePending) {
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                // No Loading state is posted on this path, so observers keep the last state until
                // the result arrives.
                delay(300L)
                getPreviousMonthAdvance(parameters.idClient)
            }
        }
    }

    private fun loadMonthPreviousYearAdvance(parameters: ClientScopeState.ClientScopeActive) {
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                // If this runs alongside the previous-month load, its reads start 300 ms later
                // than that load's reads.
                delay(600L)
                getMonthPreviousYearAdvance(parameters.idClient)
            }
        }
    }

    private fun loadCurrentMonthAdvance(parameters: ClientScopeState.ClientScopeIdle) {
        // Posted from the calling thread before the launch; postValue keeps only the latest
        // pending value, so a result posted before the main thread handles this replaces Loading
        // unseen.
        resultLiveData.postValue(GroupProductCervezaState.Loading)
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                // The id is passed as a Long here and turned back into a string for the repository
                // lookups.
                getCurrentMonthAdvance(parameters.idClient.toLong())
            }
        }
    }

    /**
     * Builds the previous-month result: per-product prevMonthProgress plus the client's
     * prevMonthReal for the unit.
     */
    private suspend fun getPreviousMonthAdvance(clientId: String) {

        val groupProducts = ArrayList<MixGeneralGroupProductCervezaUseCaseAdapter>()
        // Business unit 1 is fixed; if it is not found, the block below is skipped and the result
        // carries an empty list and a total of 0.0.
        val businessUnit = businessUnitRepository.getBusinessUnit(1)
        var clientTotalPrev = 0.0

        businessUnit?.let { unit ->
            val groupProductList = unit.groupProducts

            val businessUnitClient =
                businessUnitClientRepository.findByBUAndClient(unit.code.toLong(), clientId)
            // A client with no record for this unit gets a total of 0.0.
            clientTotalPrev = businessUnitClient?.prevMonthReal ?: 0.0

            // Products are added in the order of the unit's id list; a null list leaves the result
            // empty.
            groupProductList?.forEach { groupProductId ->
                val groupProduct = groupProductRepository
                    .findById(groupProductId.toLong())

                // A product with no client record is still listed, with progress 0.0.
                val groupProductClient =
                    groupProductClientRepository.getGroupProductClient(
                        groupProductId.toLong(), clientId, unit.code.toLong()
                    )
                groupProducts.add(
                    MixGeneralGroupProductCervezaUseCaseAdapter(
                        groupProduct,
                        groupProductClient?.prevMonthProgress ?: 0.0
                    )
                )
            }
        }

        // Posted even when nothing was found, so observers always receive a result.
        val state = GroupProductCervezaState.GroupProductPreviousMonthResult(
            groupProducts,
            clientTotalPrev
        )
        resultLiveData.postValue(state)
    }

    /**
     * Same steps as the previous-month load, but reads prevYearReal for the total and
     * prevYearProgress per product.
     */
    private suspend fun getMonthPreviousYearAdvance(clientId: String) {

        val groupProducts = ArrayList<MixGeneralGroupProductCervezaUseCaseAdapter>()
        val businessUnit = businessUnitRepository.getBusinessUnit(1)
        var clientTotalPrev = 0.0

        businessUnit?.let { unit ->
            val groupProductList = unit.groupProducts

            val businessUnitClient =
                businessUnitClientRepository.findByBUAndClient(unit.code.toLong(), clientId)
            clientTotalPrev = businessUnitClient?.prevYearReal ?: 0.0

            groupProductList?.forEach { groupProductId ->
                val groupProduct = groupProductRepository
                    .findById(groupProductId.toLong())

                val groupProductClient =
                    groupProductClientRepository.getGroupProductClient(
                        groupProductId.toLong(), clientId, unit.code.toLong()
                    )
                groupProducts.add(
                    MixGeneralGroupProductCervezaUseCaseAdapter(
                        groupProduct,
                        groupProductClient?.prevYearProgress ?: 0.0
                    )
                )
            }
        }

        val state = GroupProductCervezaState.GroupProductMonthPreviousYearResult(
            groupProducts,
            clientTotalPrev
        )
        resultLiveData.postValue(state)
    }

    /**
     * Current-month variant: reads currentMonthReal and currentMonthProgress, and takes the client
     * id as a Long.
     */
    private suspend fun getCurrentMonthAdvance(clientId: Long) {
        val groupProducts = ArrayList<MixGeneralGroupProductCervezaUseCaseAdapter>()
        val businessUnit = businessUnitRepository.getBusinessUnit(1)
        var clientTotalCurrent = 0.0

        businessUnit?.let { unit ->
            val groupProductList = unit.groupProducts

            val businessUnitClient =
                businessUnitClientRepository.findByBUAndClient(unit.code.toLong(), clientId.toString())
            clientTotalCurrent = businessUnitClient?.currentMonthReal ?: 0.0

            groupProductList?.forEach { groupProductId ->
                val groupProduct = groupProductRepository
                    .findById(groupProductId.toLong())

                val groupProductClient =
                    groupProductClientRepository.getGroupProductClient(
                        groupProductId, clientId.toString(), unit.code.toLong()
                    )
                groupProducts.add(
                    MixGeneralGroupProductCervezaUseCaseAdapter(
                        groupProduct,
                        groupProductClient?.currentMonthProgress ?: 0.0
                    )
                )
            }
        }

        val state = GroupProductCervezaState.GroupProductCurrentMonthResult(
            groupProducts,
            clientTotalCurrent
        )
        resultLiveData.postValue(state)

    }

    companion object

}
