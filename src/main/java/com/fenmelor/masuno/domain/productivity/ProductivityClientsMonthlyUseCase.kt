/*
 * Loads the month's productivity clients on a coroutine scope and dispatcher supplied by the
 * caller. It splits them into valid-visit, invalid-visit and non-visited lists, sorts each list by
 * client name and posts them together as a Success result. execute first resets the result to Idle
 * and then hands off to getClientsMonthly. SessionState.isCameraReady() chooses the source of the
 * non-visited list: either the unvisited fetched entries, or the ClientRepository clients with
 * orders whose codes are missing from the fetch.
 */
package com.fenmelor.masuno.domain.productivity

import app.repository.ClientRepository
import app.repository.SessionState
import com.fenmelor.pic.data.productivity.ProductivityDataSource
import com.fenmelor.pic.domain.ResultLiveDataUseCase
import com.fenmelor.pic.model.productivity.ProductivityMonthlyClient
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class ProductivityClientsMonthlyUseCase @Inject constructor(
    private val clientRepository: ClientRepository,
    private val otherDataRepository: SessionState,
    private val productivityRepository: ProductivityDataSource,
) : ResultLiveDataUseCase<ProductivityLaunch, GetProductivityClientsMonthlyResult>() {

    /**
     * Entry point that resets the result to Idle before any loading starts, so observers do not
     * keep showing an earlier Success while the new load runs.
     */
    fun execute(parameters: ProductivityLaunch) {
        resultLiveData.value = GetProductivityClientsMonthlyResult.Idle
        when (parameters) {
            is ProductivityLaunch.Params -> getClientsMonthly(parameters)
        }
    }

    fun getClientsMonthly(parameters: ProductivityLaunch.Params) {
        parameters.scope.launch {
            withContext(parameters.dispatcher) {

                // The fetch happens inside withContext, so the repository call runs on
                // parameters.dispatcher rather than on the launching thread.
                val monthlyClientsWS = productivityRepository.getClients()

                val validVisitClients: MutableList<ProductivityMonthlyClient> = mutableListOf()
                val invalidVisitClients: MutableList<ProductivityMonthlyClient> = mutableListOf()
                val nonVisitedClients: MutableList<ProductivityMonthlyClient> = mutableListOf()

                // Only visited clients are split by isVisitValid, so an unvisited client never
                // lands in either visit list.
                val visitedClientsWS = monthlyClientsWS.filter { it.visited }
               visitedClientsWS .forEach { productivityMonthlyClient ->
                    if (productivityMonthlyClient.isVisitValid) {
                        validVisitClients.add(productivityMonthlyClient)
                    } else {
                        invalidVisitClients.add(productivityMonthlyClient)
                    }
                }

                // When isCameraReady is true, the non-visited list is just the fetched entries
                // whose visited flag is false. Otherwise that flag is ignored for this list.
                if(otherDataRepository.isCameraReady()){
                    monthlyClientsWS.filter { !it.visited }
                        .forEach { productivityMonthlyClient ->
                            nonVisitedClients.add(productivityMonthlyClient)
                        }
                }else{
                    val clientsWithOrders = clientRepository.getClientsWithOrders()
                    // A null or empty result leaves nonVisitedClients empty.
                    if(clientsWithOrders?.isNotEmpty() == true){
                        // The set holds the codes of every fetched client, visited or not. For
                        // example, fetched {A, B} with orders for {B, C} adds only C.
                        val rutClientsWithVisit = monthlyClientsWS.map { it.clientCode }.toSet()
                        val clientsWithoutVisit = clientsWithOrders.filter {
                            !rutClientsWithVisit.contains(it.codigo)
                        }
                        clientsWithoutVisit.forEach {
                            // Builds a new entry from the order client's codigo and nombre, marked
                            // unvisited and invalid, with an empty seller code and zero targeted
                            // clients.
                            nonVisitedClients.add(ProductivityMonthlyClient(
                                sellerCode = "",
                                clientVisitStatus = "Sin visita",
                                visited = false,
                                clientCode = it.codigo,
                                clientName = it.nombre,
                                isVisitValid = false,
                                qtyTargetedClients = 0,
                            ))
                        }
                    }
                }

                // Each list is sorted on its own by clientName through compareValues. Because
                // sortWith is stable, clients with equal names keep their fetched order.
                if(validVisitClients.size > 1){
                    validVisitClients.sortWith { productivityMonthlyClient1, productivityMonthlyClient2 ->
                        compareValues(productivityMonthlyClient1.clientName, productivityMonthlyClient2.clientName)
                    }
                }

                if(invalidVisitClients.size > 1){
                    invalidVisitClients.sortWith { productivityMonthlyClient1, productivityMonthlyClient2 ->
                        compareValues(productivityMonthlyClient1.clientName, productivityMonthlyClient2.clientName)
                    }
                }

                if(nonVisitedClients.size > 1){
                    nonVisitedClients.sortWith { productivityMonthlyClient1, productivityMonthlyClient2 ->
                        compareValues(productivityMonthlyClient1.clientName, productivityMonthlyClient2.clientName)
                    }
                }

                // Posted, since the caller's dispatcher (Dispatchers.IO) is not the main thread.
                resultLiveData.postValue(GetProductivityClientsMonthlyResult.Success(validVisitClients, invalidVisitClients, nonVisitedClients))
            }
        }
    }

    companion object

}
