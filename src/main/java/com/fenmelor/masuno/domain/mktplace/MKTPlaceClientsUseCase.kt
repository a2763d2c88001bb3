/*
 * Loads the month's client lists for display. execute publishes Loading on the inherited
 * resultLiveData, then getClientsMonthly launches in the caller's scope on its dispatcher, tries a
 * sync, reads the stored monthly data and posts one GetPDVMonthlyResult. Drinks and food
 * marketplace clients are merged without repeated codigo values, and every list is sorted by
 * nombre.
 */
package com.fenmelor.masuno.domain.mktplace

import com.fenmelor.pic.data.marketplace.MarketplaceMonthlyRepository
import com.fenmelor.pic.domain.ResultLiveDataUseCase
import com.fenmelor.pic.model.Cliente
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MKTPlaceClientsUseCase @Inject constructor(
    private val marketplaceMonthlyRepository: MarketplaceMonthlyRepository
) : ResultLiveDataUseCase<ClientsParameters, ClientsMonthlyState> () {

    fun execute(parameters: ClientsParameters) {
        // Set directly rather than posted, so observers get Loading before the background result
        // arrives.
        resultLiveData.value =  ClientsMonthlyState.Loading
        when(parameters) {
            is ClientsParameters.ClientsMonthlyParameters -> getClientsMonthly(parameters)
        }
    }

    fun getClientsMonthly(
        parameters: ClientsParameters.ClientsMonthlyParameters
    ) {
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                // A reload asks the server for the month first (sync stores its answer); without one,
                // the month stored before stays.
                runCatching { marketplaceMonthlyRepository.sync() }
                // A null result still posts a GetPDVMonthlyResult, with all three lists empty.
                val result =  marketplaceMonthlyRepository.getMonthlyData()

                var cccMktplace: List<Cliente> = mutableListOf()
                var cccNoMktplace: List<Cliente> = mutableListOf()
                var noPurchase: List<Cliente> = mutableListOf()

                result?.let {
                    val list = it.drinksMarketplaceClients.toMutableList()
                    list.addAll(it.foodMarketplaceClients)

                    // Keep only the first client for each codigo across both marketplace lists
                    val seen = HashSet<Any>()

                    // HashSet.add returns false for a codigo already seen, so a drinks client
                    // beats a food client with the same codigo; e.g. codigo 7 in both keeps only
                    // the drinks entry.
                    cccMktplace = list.filter {
                        seen.add( it.codigo )
                    }.toMutableList().sortedWith { control1, control2 -> compareValues( control1.nombre, control2.nombre ) }.toMutableList()

                    // Sorted by nombre with compareValues, which would place a null nombre first.
                    cccNoMktplace = result.nonMarketplaceClients.toMutableList().sortedWith { control1, control2 -> compareValues( control1.nombre, control2.nombre ) }.toMutableList()
                    noPurchase = result.nonPurchaseClients.toMutableList().sortedWith { control1, control2 -> compareValues( control1.nombre, control2.nombre ) }.toMutableList()
                }

                // Posted, since this runs on the parameters' (background) dispatcher.
                resultLiveData.postValue(ClientsMonthlyState.GetPDVMonthlyResult(
                    cccMktplace, cccNoMktplace, noPurchase
                ))
            }
        }
    }

}
