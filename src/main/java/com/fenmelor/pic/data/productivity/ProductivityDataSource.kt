package com.fenmelor.pic.data.productivity

import app.messages.ResultUpdater
import app.repository.Syncable
import com.fenmelor.pic.model.productivity.ProductivityMonthlyClient

/**
 * Download, upload and replace all return ResultUpdater, so a caller reads each step's outcome the
 * same way.
 */
interface ProductivityDataSource : Syncable {
	suspend fun getClients(): List<ProductivityMonthlyClient>
	suspend fun uploadClients(): ResultUpdater
	/** Downloads and stores the month's productivity. */
	suspend fun getProductivityMonthly(): ResultUpdater
	/** Downloads the month's clients page by page from page, collecting them into clients. */
	suspend fun fetchProductivityClients(page: Int, clients: MutableList<ProductivityMonthlyClient>): ResultUpdater
	/**
	 * The month number travels with the client list that replaces the stored one.
	 */
	suspend fun replaceClients(
		month: Int,
		clients: List<ProductivityMonthlyClient>
	): ResultUpdater
}
