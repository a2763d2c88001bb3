/*
 * Contract to load monthly marketplace figures and refresh them from the API.
 */
package com.fenmelor.pic.data.marketplace

import app.marketplace.MarketplaceMonthlyData
import app.repository.Syncable

interface MarketplaceMonthlyDataSource : Syncable {

    suspend fun getMonthlyData() : MarketplaceMonthlyData?
    suspend fun getFromAPI()
}
