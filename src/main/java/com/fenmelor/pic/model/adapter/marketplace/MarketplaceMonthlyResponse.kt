/*
 * Holds a marketplace breakdown decoded from JSON by Gson. It carries client counts, invoicing
 * percentages and string lists for each client group, each under the same JSON key as its property
 * name.
 */
package com.fenmelor.pic.model.adapter.marketplace

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class without calling its constructor, because not every parameter has a
 * default. A missing key therefore leaves null in a non-null property, which fails only when read.
 * totalClients is a Double while the other totals are Int, so a value like 12.5 parses there but
 * fails for the Int counts.
 */
data class MarketplaceMonthlyResponse(
    @Expose
    @SerializedName("totalDrinksMarketplaceClients")
    val totalDrinksMarketplaceClients: Int,
    @Expose
    @SerializedName("totalFoodMarketplaceClients")
    val totalFoodMarketplaceClients: Int,
    @Expose
    @SerializedName("totalMarketplaceClients")
    val totalMarketplaceClients: Int,
    @Expose
    @SerializedName("totalNonMarketplaceClients")
    val totalNonMarketplaceClients: Int,
    @Expose
    @SerializedName("totalClients")
    val totalClients: Double,
    @Expose
    @SerializedName("invoicingDrinksMarketPlacePercent")
    val invoicingDrinksMarketPlacePercent: Double,
    @Expose
    @SerializedName("invoicingFoodMarketplaceClientsPercent")
    val invoicingFoodMarketplaceClientsPercent: Double,
    @Expose
    @SerializedName("invoicingOthersBU")
    val invoicingOthersBU: Double,
    @Expose
    @SerializedName("drinksMarketplaceClients")
    val drinksMarketplaceClients: List<String>,
    @Expose
    @SerializedName("foodMarketplaceClients")
    val foodMarketplaceClients: List<String>,
    @Expose
    @SerializedName("nonMarketplaceClients")
    val nonMarketplaceClients: List<String>,
    @Expose
    @SerializedName("nonPurchaseClients")
    val nonPurchaseClients: List<String>
) : Serializable
