/*
 * Computes the marketplace invoicing split into drinks, foods and other business units, as
 * percentages, and publishes it as FacturacionState. execute sends a primary command to a daily
 * calculation built from pending clients' reportable order items, and a secondary command to
 * monthly figures read from a data source. Each request first marks the state as loading, then
 * runs its work on the command's scope and dispatcher and posts the loaded result.
 */
package com.fenmelor.masuno.domain.mktplace

import com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitRepository
import com.fenmelor.masuno.domain.mktplace.FacturacionState.FacturacionLoaded
import com.fenmelor.masuno.domain.mktplace.FacturacionState.FacturacionLoading
import com.fenmelor.masuno.domain.mktplace.ScopedCommand.ScopedCommandPrimary
import com.fenmelor.masuno.domain.mktplace.ScopedCommand.ScopedCommandSecondary
import com.fenmelor.masuno.domain.mktplace.adapter.MKTPlaceFacturacionAdapter
import com.fenmelor.pic.data.marketplace.MarketplaceMonthlyDataSource
import com.fenmelor.pic.domain.UseCase
import com.fenmelor.pic.util.percentage
import app.repository.ClientRepository
import app.repository.OrderRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MKTPlaceFacturacionUseCase @Inject constructor(
    private val clientRepository: ClientRepository,
    private val pedidosRepository: OrderRepository,
    private val businessUnitRepository: BusinessUnitRepository,
    private val marketplaceMonthlyRepository: MarketplaceMonthlyDataSource,

    ) : UseCase<ScopedCommand, FacturacionState>() {

    companion object {
        const val BUSINESS_UNIT_LIMIT = 8
    }

    override fun execute(parameters: ScopedCommand) {
        when (parameters) {
            is ScopedCommandPrimary -> requestDaily(parameters)
            is ScopedCommandSecondary -> requestMonthly(parameters)
        }
    }

    /**
     * Sums item prices per category across the orders flagged seeInReports of every pending
     * client, then turns each sum into a share of the grand total.
     */
    private suspend fun getDaily() {
        // En el modelo los almacenamos como double
        var amtDrinks = 0.0
        var amtFoods = 0.0
        var amtOthers = 0.0
        var totalAmt = 0.0

        val allClientIds = clientRepository.getPendingClients()

        // The article lists of business units 8 and 7 decide each item's category; a null unit or
        // a null article list matches no item.
        val retailDB = businessUnitRepository.getBusinessUnit(8)
        val bUFoodDB = businessUnitRepository.getBusinessUnit(7)

        allClientIds.forEach { client ->

            val clientPedidos = pedidosRepository.getClientOrders(client)
                .filter { it.seeInReports }

            clientPedidos.forEach { pedido ->
                val pedidoItems = pedidosRepository.loadOrderItems(pedido)

                pedidoItems.forEach { pedidoItem ->
                    var isClassific = false

                    // Product codes are compared as Long on both sides. An item in unit 8's list
                    // adds to amtFoods and one in unit 7's list adds to amtDrinks; an item listed
                    // in both adds to both sums but counts once in totalAmt, so the three shares
                    // can add up to more than 100.
                    if (retailDB?.articles?.map { it.toLong() }?.toTypedArray()
                            ?.contains(pedidoItem.codProducto.toLong()) == true
                    ) {
                        amtFoods += pedidoItem.precio
                        isClassific = true
                    }
                    if (bUFoodDB?.articles?.map { it.toLong() }?.toTypedArray()
                            ?.contains(pedidoItem.codProducto.toLong()) == true
                    ) {
                        amtDrinks += pedidoItem.precio
                        isClassific = true
                    }
                    // Example: an item with precio 10 found in neither list adds 10 to amtOthers
                    // and 10 to totalAmt.
                    if (!isClassific) {
                        amtOthers += pedidoItem.precio
                    }
                    totalAmt += pedidoItem.precio
                }
            }
        }

        // With no pending clients, the default adapter from create() is posted instead of computed
        // shares.
        if (allClientIds.isNotEmpty()) {
            resultLiveData.postValue(FacturacionLoaded(
                adapter = MKTPlaceFacturacionAdapter(
                    bebidas = percentage(
                        amount = amtDrinks,
                        total = totalAmt,
                    ),
                    alimentos = percentage(
                        amount = amtFoods,
                        total = totalAmt,
                    ),
                    otherBU = percentage(
                        amount = amtOthers,
                        total = totalAmt
                    ),

                    )
            ))
        } else {
            resultLiveData.postValue(FacturacionLoaded(
                adapter = MKTPlaceFacturacionAdapter.create()
            ))
        }

    }

    private fun requestDaily(command: ScopedCommandPrimary) {
        // Loading is set directly on the caller's thread before the launch, so observers see it
        // ahead of the result, which getDaily posts with postValue from the dispatcher.
        resultLiveData.value = FacturacionLoading
        command.coroutineScope.launch {
            withContext(command.dispatcher) {
                getDaily()
            }
        }
    }

    private suspend fun getMonthly() {
        // The source holds fractions, so each one is scaled by 100; for example, 0.25 becomes 25.
        // A null result falls back to the default adapter.
        marketplaceMonthlyRepository.getMonthlyData()?.let {
            MKTPlaceFacturacionAdapter(
                bebidas = it.invoicingDrinksMarketPlacePercent * 100,
                alimentos = it.invoicingFoodMarketplaceClientsPercent * 100,
                otherBU = it.invoicingOthersBU * 100
            )
        }.let {
            resultLiveData.postValue(FacturacionLoaded(
                adapter = it ?: MKTPlaceFacturacionAdapter.create()
            ))
        }
    }

    private fun requestMonthly(command: ScopedCommandSecondary) {
        // Follows the same loading-then-launch order as requestDaily, but reads the monthly
        // source.
        resultLiveData.value = FacturacionLoading
        command.coroutineScope.launch {
            withContext(command.dispatcher) {
                getMonthly()
            }
        }
    }
}
