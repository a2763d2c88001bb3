/*
 * Groups one month's marketplace figures: client counts, invoicing percentages, and the client
 * lists for drinks, food, non-marketplace and non-purchasing clients.
 */
package app.marketplace

import com.fenmelor.pic.model.Cliente

data class MarketplaceMonthlyData(
    val totalDrinksMarketplaceClients: Int,
    val totalFoodMarketplaceClients: Int,
    val totalMarketplaceClients: Int,
    val totalNonMarketplaceClients: Int,
    val totalClients: Double,
    val invoicingDrinksMarketPlacePercent: Double,
    val invoicingFoodMarketplaceClientsPercent: Double,
    val invoicingOthersBU: Double,
    val drinksMarketplaceClients: List<Cliente>,
    val foodMarketplaceClients: List<Cliente>,
    val nonMarketplaceClients: List<Cliente>,
    val nonPurchaseClients: List<Cliente>
)
