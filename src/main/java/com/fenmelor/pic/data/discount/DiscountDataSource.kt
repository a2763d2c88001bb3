/*
 * Contract to look up discount percentages and reload them remotely.
 */
package com.fenmelor.pic.data.discount

import app.repository.Syncable
import com.fenmelor.pic.model.Articulo

interface DiscountDataSource : Syncable {
    fun getDiscountPercent(pdv: String, art: Articulo): Double
    suspend fun getFromAPI()
}
