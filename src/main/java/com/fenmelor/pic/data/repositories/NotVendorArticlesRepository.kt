/*
 * Downloads the article catalogue for a non-vendor user and stores it in a single ActiveAndroid
 * transaction. Progress is reported through the update callback under the core articles group.
 * download passes the group label to the base class's registerProgressAndDownload, and
 * downloadLogic does the fetch and the save. On success the group is marked complete and a success
 * result is returned. Every failure path builds a failure result carrying a message.
 */
package com.fenmelor.pic.data.repositories

import app.dao.ArticuloDataSource
import app.messages.ResultUpdater
import app.repository.ProfileDownloader
import com.activeandroid.ActiveAndroid
import com.fenmelor.pic.services.AxPicServiceDPlus
import com.fenmelor.pic.update.notVendor.UpdateCallback
import com.fenmelor.pic.util.enums.UpdateGroupsEnum
import javax.inject.Inject

class NotVendorArticlesRepository
@Inject
constructor(
	private val axPicServiceDPlus: AxPicServiceDPlus,
	private val articuloDAO: ArticuloDataSource
) : NotVendorBaseRepository(),
	ProfileDownloader {

	override suspend fun download(callback: UpdateCallback): ResultUpdater = registerProgressAndDownload(callback, "Artículos\n")

	override suspend fun downloadLogic(callback: UpdateCallback): ResultUpdater {
		val response = axPicServiceDPlus.getArticlesForNotVendorUser()
		if (response.isSuccessful && response.body() != null) {
			try {
				// Any transaction still open is ended first, so the articles are saved in a
				// transaction started here.
				if (ActiveAndroid.inTransaction()) ActiveAndroid.endTransaction()
				ActiveAndroid.beginTransaction()

				articuloDAO.saveArticles(response.body()!!)

				// Marking success before endTransaction in finally lets the rows commit. If
				// saveArticles throws, the transaction ends without this mark and the rows are
				// rolled back.
				ActiveAndroid.setTransactionSuccessful()

				markComplete(callback, getUpdateGroup())

				return getSuccessResult()
			} catch (ex: Exception) {
				return buildFailureResult(callback, getUpdateGroup(), "Not Vendor Articles Repo", ex.message)
			} finally {
				// The finally block runs after both the success return and the catch return, so
				// the transaction is always closed.
				if (ActiveAndroid.inTransaction()) {
					ActiveAndroid.endTransaction()
				}
			}
		} else {
			// For example, a success with a null body gives the null-body text, and a 500 with the
			// message "Server Error" gives "Server Error - Code: 500".
			val message = when {
				response.isSuccessful -> "The body of the response is null"
				!response.message().isNullOrEmpty() -> "${response.message()} - Code: ${response.code()}"
				else -> "Code: ${response.code()}"
			}

			return buildFailureResult(callback, getUpdateGroup(), "Not Vendor Articles Repo", message)
		}
	}

	override fun getGroupLabel(): String = "Artículos\n"

	fun getUpdateGroup(): UpdateGroupsEnum = UpdateGroupsEnum.CORE_DATA_ARTICLES

	companion object
}
