/*
 * Computes marketplace client coverage figures for three scopes and publishes them through
 * resultLiveData. dispatch picks a launcher by request subtype. Each launcher posts Loading at
 * once, then runs the matching suspend function on the request's dispatcher inside the request's
 * coroutine scope. The daily-route and daily-total paths walk each client's report-visible orders
 * and items, counting clients who bought any article of business unit 8 or 7, then turn the counts
 * into whole-number percentages. The monthly path reads totals already held by the monthly data
 * source, and every path ends by posting a loaded state wrapping an MKTPlaceCCCAdapter.
 */
package com.fenmelor.masuno.domain.mktplace

import com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitRepository as BusinessUnitRepository2
import com.fenmelor.masuno.domain.mktplace.adapter.MKTPlaceCCCAdapter
import com.fenmelor.pic.data.marketplace.MarketplaceMonthlyDataSource
import com.fenmelor.pic.domain.ResultLiveDataUseCase
import com.fenmelor.pic.model.Cliente
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.ClientRepository
import app.repository.ClientRouteRepository
import app.repository.OrderRepository

/**
 * Keeps no counters in fields: each request recomputes from the repositories, so concurrent
 * requests never share tallies, though all of them post to the same resultLiveData.
 */
class MKTPlaceCCCUseCase @Inject constructor(
    private val clientRepository: ClientRepository,
    private val pedidosRepository: OrderRepository,
    private val businessUnitRepository: BusinessUnitRepository2,
    private val clientRouteRepository: ClientRouteRepository,
    private val marketplaceMonthlyRepository: MarketplaceMonthlyDataSource,
) : ResultLiveDataUseCase<ScopedRequest, MKTPlaceCCCState>() {
    /**
     * Returns as soon as the coroutine is launched; results arrive later on resultLiveData.
     * Primary maps to the route figures, Secondary to the daily total and Tertiary to the monthly
     * total.
     */
    fun dispatch(parameters: ScopedRequest) {
        when (parameters) {
            is ScopedRequest.ScopedRequestPrimary -> launchDailyRoute(parameters)
            is ScopedRequest.ScopedRequestSecondary -> launchDailyTotal(parameters)
            is ScopedRequest.ScopedRequestTertiary -> launchMonthlyTotal(parameters)
        }
    }

    private suspend fun getDailyRoute() {
        var totalMarketplaceClients = 0
        var totalFoodMarketplaceClients = 0
        var totalDrinksMarketplaceClients = 0
        var totalNonMarketplaceClients = 0

        // Only the size of this list is used, as the percentage denominator; the clients iterated
        // come from getPendingClients instead.
        val allClientRoutes = clientRouteRepository.getClientRoutes()
        val allClients = clientRepository.getPendingClients()
        // If either unit or its articles list is null, the safe-call chains below skip that unit's
        // check, so its counter stays zero.
        val foodRightsBusinessUnit = businessUnitRepository.getBusinessUnit(8)
        val drinksRightsBusinessUnit = businessUnitRepository.getBusinessUnit(7)

        // The per-client flags let a client raise each counter at most once, however many matching
        // items it has across its orders.
        allClients.forEach { client ->
            var hasMarketPlacePurchase = false
            var hasFoodMarketPlacePurchase = false
            var hasDrinksMarketPlacePurchase = false
            // Kept unfiltered for the non-marketplace check below, while items are read only from
            // orders with seeInReports set.
            val orders = pedidosRepository.getClientOrders(client)
            orders.filter { it.seeInReports }.forEach { orders ->
                val items = pedidosRepository.loadOrderItems(orders)
                items.forEach { item ->

                    foodRightsBusinessUnit?.articles?.map { it.toLong() }?.toTypedArray()
                        ?.let { articles ->
                            when {
                                // The articles array is rebuilt for every item and searched
                                // linearly. An item listed in both units raises the marketplace,
                                // food and drinks counters once each, so food plus drinks can
                                // exceed the marketplace total.
                                articles.contains(item.codProducto.toLong()) -> {
                                    if (!hasMarketPlacePurchase) {
                                        totalMarketplaceClients++
                                        hasMarketPlacePurchase = true
                                    }
                                    if (!hasFoodMarketPlacePurchase) {
                                        totalFoodMarketplaceClients++
                                        hasFoodMarketPlacePurchase = true
                                    }
                                }
                            }
                        }
                    drinksRightsBusinessUnit?.articles?.map { it.toLong() }?.toTypedArray()
                        ?.let { articles ->
                            when {
                                articles.contains(item.codProducto.toLong()) -> {
                                    if (!hasMarketPlacePurchase) {
                                        totalMarketplaceClients++
                                        hasMarketPlacePurchase = true
                                    }
                                    if (!hasDrinksMarketPlacePurchase) {
                                        totalDrinksMarketplaceClients++
                                        hasDrinksMarketPlacePurchase = true
                                    }
                                }
                            }
                        }
                }
            }
            // A client with at least one order but no matching item counts as non-marketplace,
            // even when all its orders are hidden from reports. A client with no orders is counted
            // in neither group.
            if (orders.isNotEmpty() && !hasMarketPlacePurchase) {
                totalNonMarketplaceClients++
            }
        }

        if (allClientRoutes.isNotEmpty()) {
            // Integer division truncates before the conversion to Double. For example, 2
            // marketplace clients over 3 routes gives 200 / 3 = 66, so 66.0. The numerator comes
            // from pending clients, not routes, so the result is not capped at 100.
            val marketplacePercentage =
                ((totalMarketplaceClients * 100) / allClientRoutes.size).toDouble()
            val nonMarketplacePercentage =
                ((totalNonMarketplaceClients * 100) / allClientRoutes.size).toDouble()

            val marketPlaceCCCAdapter = MKTPlaceCCCAdapter(
                marketplacePercentage, totalMarketplaceClients, 0.0,
                totalFoodMarketplaceClients, 0.0, totalDrinksMarketplaceClients,
                nonMarketplacePercentage, totalNonMarketplaceClients,
                allClientRoutes.size
            )

            resultLiveData.postValue(MKTPlaceCCCState.DailyRouteLoaded(marketPlaceCCCAdapter))
        } else {
            // Reached only when the route list is empty, so create receives 0 and no division by
            // zero happens.
            val marketPlaceCCCAdapter = MKTPlaceCCCAdapter.create(allClientRoutes.size)
            resultLiveData.postValue(MKTPlaceCCCState.DailyRouteLoaded(marketPlaceCCCAdapter))
        }
    }

    /**
     * Because the Loading post and the later result post both go through postValue, an observer
     * may only see the last value if the work finishes before the main thread handles the first
     * post.
     */
    private fun launchDailyRoute(parameters: ScopedRequest.ScopedRequestPrimary) {
        //Post Loading Immediately
        resultLiveData.postValue(MKTPlaceCCCState.Loading)

        parameters.coroutineScope.launch {
            // Runs the repository work on the supplied dispatcher. An exception thrown here goes
            // to the caller's scope, and no state other than Loading is posted for that request.
            withContext(parameters.dispatcher) {
                getDailyRoute()
            }
        }
    }

    private suspend fun getDailyTotal() {
        var totalMarketplaceClients = 0
        var totalFoodMarketplaceClients = 0
        var totalDrinksMarketplaceClients = 0
        var totalNonMarketplaceClients = 0

        // The !! throws a NullPointerException if the repository returns null; the monthly
        // fallback handles the same call with a size of 0 instead.
        val clientsWithOrders = clientRepository.getClientsWithOrders()!!
        // Iterates all clients rather than only pending ones, while the denominator is the number
        // of clients with orders.
        val allClients: List<Cliente> = clientRepository.getClients()
        val foodRightsBusinessUnit = businessUnitRepository.getBusinessUnit(8)
        val drinksRightsBusinessUnit = businessUnitRepository.getBusinessUnit(7)

        allClients.forEach { client ->
            var hasMarketPlacePurchase = false
            var hasFoodMarketPlacePurchase = false
            var hasDrinksMarketPlacePurchase = false
            val orders = pedidosRepository.getClientOrders(client)
            orders.filter { it.seeInReports }.forEach { orders ->
                val items = pedidosRepository.loadOrderItems(orders)
                items.forEach { item ->

                    foodRightsBusinessUnit?.articles?.map { it.toLong() }?.toTypedArray()
                        ?.let { articles ->
                            when {
                                articles.contains(item.codProducto.toLong()) -> {
                                    if (!hasMarketPlacePurchase) {
                                        totalMarketplaceClients++
                                        hasMarketPlacePurchase = true
                                    }
                                    if (!hasFoodMarketPlacePurchase) {
                                        totalFoodMarketplaceClients++
                                        hasFoodMarketPlacePurchase = true
                                    }
                                }
                            }
                        }
                    drinksRightsBusinessUnit?.articles?.map { it.toLong() }?.toTypedArray()
                        ?.let { articles ->
                            when {
                                articles.contains(item.codProducto.toLong()) -> {
                                    if (!hasMarketPlacePurchase) {
                                        totalMarketplaceClients++
                                        hasMarketPlacePurchase = true
                                    }
                                    if (!hasDrinksMarketPlacePurchase) {
                                        totalDrinksMarketplaceClients++
                                        hasDrinksMarketPlacePurchase = true
                                    }
                                }
                            }
                        }
                }
            }

            // Same rule as the route path: a client with orders but no marketplace item counts as
            // non-marketplace.
            if (orders.isNotEmpty() && !hasMarketPlacePurchase) {
                totalNonMarketplaceClients++
            }
        }

        // Percentages use the clients-with-orders count. For example, 5 marketplace clients out of
        // 8 gives 500 / 8 = 62, so 62.0.
        if (clientsWithOrders.isNotEmpty()) {
            val marketplacePercentage =
                ((totalMarketplaceClients * 100) / clientsWithOrders.size).toDouble()
            val nonMarketplacePercentage =
                ((totalNonMarketplaceClients * 100) / clientsWithOrders.size).toDouble()

            val marketPlaceCCCAdapter = MKTPlaceCCCAdapter(
                marketplacePercentage, totalMarketplaceClients, 0.0,
                totalFoodMarketplaceClients, 0.0, totalDrinksMarketplaceClients,
                nonMarketplacePercentage, totalNonMarketplaceClients,
                clientsWithOrders.size
            )

            resultLiveData.postValue(MKTPlaceCCCState.TotalLoaded(marketPlaceCCCAdapter))
        } else {
            val marketPlaceCCCAdapter = MKTPlaceCCCAdapter.create(clientsWithOrders.size)
            resultLiveData.postValue(MKTPlaceCCCState.TotalLoaded(marketPlaceCCCAdapter))
        }
    }

    /**
     * Mirrors launchDailyRoute, differing only in the suspend function run and, through it, the
     * posted state type.
     */
    private fun launchDailyTotal(parameters: ScopedRequest.ScopedRequestSecondary) {
        //Post Loading Immediately
        resultLiveData.postValue(MKTPlaceCCCState.Loading)

        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                getDailyTotal()
            }
        }
    }

    private suspend fun getMonthlyTotal() {
        // A non-null result supplies every count directly, so no orders or items are read on this
        // path.
        val monthlyData = marketplaceMonthlyRepository.getMonthlyData()

        if (monthlyData != null) {
            // The same truncating integer percentage as in the daily paths, with totalClients as
            // the denominator.
            val marketplacePercentage =
                ((monthlyData.totalMarketplaceClients * 100) / monthlyData.totalClients).toDouble()
            val nonMarketplacePercentage =
                ((monthlyData.totalNonMarketplaceClients * 100) / monthlyData.totalClients).toDouble()

            // The total is narrowed with toInt to fill the adapter's client-count slot.
            val marketPlaceCCCAdapter = MKTPlaceCCCAdapter(
                marketplacePercentage, monthlyData.totalMarketplaceClients, 0.0,
                monthlyData.totalFoodMarketplaceClients, 0.0, monthlyData.totalDrinksMarketplaceClients,
                nonMarketplacePercentage, monthlyData.totalNonMarketplaceClients,
                monthlyData.totalClients.toInt()
            )

            // Posts TotalLoaded, the same state type as the daily total, so an observer cannot
            // tell monthly from daily results by type alone.
            resultLiveData.postValue(MKTPlaceCCCState.TotalLoaded(marketPlaceCCCAdapter))
        } else {
            // With no monthly data, the empty adapter is sized by the clients-with-orders count,
            // falling back to 0 when the repository returns null.
            val clientsWithOrders = clientRepository.getClientsWithOrders()
            val marketPlaceCCCAdapter = MKTPlaceCCCAdapter.create(clientsWithOrders?.size ?: 0)
            resultLiveData.postValue(MKTPlaceCCCState.TotalLoaded(marketPlaceCCCAdapter))
        }
    }

    /**
     * Mirrors the other launchers: Loading first, then the monthly computation on the supplied
     * dispatcher.
     */
    private fun launchMonthlyTotal(parameters: ScopedRequest.ScopedRequestTertiary) {
        //Post Loading Immediately
        resultLiveData.postValue(MKTPlaceCCCState.Loading)

        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                getMonthlyTotal()
            }
        }
    }

    companion object
}
