/*
 * Fetches the monthly marketplace summary from the remote service, stores it as JSON in the
 * session state, and rebuilds it into MarketplaceMonthlyData with client objects. getFromAPI,
 * which sync also runs, saves the response. getMonthlyData reads it back through
 * getMarketplaceMonthly and resolves each client id list via ClientRepository.
 */
package com.fenmelor.pic.data.marketplace

import app.marketplace.MarketplaceMonthlyData
import app.repository.ClientRepository
import app.repository.SessionState
import com.fenmelor.pic.model.adapter.marketplace.MarketplaceMonthlyResponse
import com.fenmelor.pic.services.AxPicServiceDPlus
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MarketplaceMonthlyRepository @Inject constructor(
    private val axPicService: AxPicServiceDPlus,
    private val clientRepository: ClientRepository,
    private val otherDataRepository: SessionState
) : MarketplaceMonthlyDataSource {

    override suspend fun getMonthlyData(): MarketplaceMonthlyData? {
        val marketplaceMonthlyResponse = otherDataRepository.getMarketplaceMonthly() ?: return null

        // Ids that findClientById cannot resolve are dropped, so with three ids and one unknown
        // the list holds two clients.
        val drinksMarketplaceClients =
            marketplaceMonthlyResponse.drinksMarketplaceClients.mapNotNullTo(arrayListOf()) {
                clientRepository.findClientById(it)
            }

        val foodMarketplaceClients =
            marketplaceMonthlyResponse.foodMarketplaceClients.mapNotNullTo(arrayListOf()) {
                clientRepository.findClientById(it)
            }

        val nonMarketplaceClients =
            marketplaceMonthlyResponse.nonMarketplaceClients.mapNotNullTo(arrayListOf()) {
                clientRepository.findClientById(it)
            }

        val nonPurchaseClients =
            marketplaceMonthlyResponse.nonPurchaseClients.mapNotNullTo(arrayListOf()) {
                clientRepository.findClientById(it)
            }

        // Totals and percentages are copied from the response, not counted from the resolved
        // lists, so they may differ from the list sizes.
        return MarketplaceMonthlyData(
            marketplaceMonthlyResponse.totalDrinksMarketplaceClients,
            marketplaceMonthlyResponse.totalFoodMarketplaceClients,
            marketplaceMonthlyResponse.totalMarketplaceClients,
            marketplaceMonthlyResponse.totalNonMarketplaceClients,
            marketplaceMonthlyResponse.totalClients,

            marketplaceMonthlyResponse.invoicingDrinksMarketPlacePercent,
            marketplaceMonthlyResponse.invoicingFoodMarketplaceClientsPercent,
            marketplaceMonthlyResponse.invoicingOthersBU,

            drinksMarketplaceClients,
            foodMarketplaceClients,
            nonMarketplaceClients,
            nonPurchaseClients
        )
    }

    override suspend fun sync() = getFromAPI()

    override suspend fun getFromAPI() {
        val response = axPicService.marketplaceMonthly()
        // An unsuccessful call or an empty body returns without storing anything, keeping whatever
        // was stored before.
        if (!response.isSuccessful) {
            return
        }

        val marketplaceMonthly: MarketplaceMonthlyResponse = response.body() ?: return

        // The response is serialized with Gson and passed to setSessionToken as the stored copy.
        val json: String = Gson().toJson(marketplaceMonthly)
        otherDataRepository.setSessionToken(json)
    }
}
