/*
 * Downloads the lists of blocked articles and stores them locally, reporting progress to the
 * update screen through the callback. download chooses the path. With the general flag on, it
 * fetches the general list first and goes on to the per-client-group list only if that step set
 * resultCode to 1. With the flag off, only the per-group step runs. Both steps write the shared
 * resultCode and errorMessage fields, so the returned pair reflects the last step run. Each step
 * saves its records inside one transaction and then asks the sync manager to reload articles.
 */
package com.fenmelor.pic.update.calretix

import app.cache.SesionCache
import app.cache.SyncManager
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.calretix.CalreTix
import com.fenmelor.pic.update.UpdateFragment
import com.fenmelor.pic.update.notVendor.UpdateCallback
import com.fenmelor.pic.util.AnalyticsLogger
import config.FeatureFlags
import javax.inject.Inject
import app.messages.ResultUpdater
import app.calretix.CalreTixRepository
import updater.UpdaterUtils
import com.fenmelor.pic.update.showDownloadSize

class CalreTixUpdater @Inject constructor(
	val calreTixRepository: CalreTixRepository,
	val actualizacionDatosController: SyncManager,
	val updaterUtils: UpdaterUtils,
	val cacheCtrl: SesionCache,
) : CalreTixDownloader {

	/**
	 * Shared by both download steps and never reset at entry, so a later step can return an
	 * errorMessage left by an earlier call.
	 */
	var resultCode = 0
	var errorMessage = ""

	/**
	 * Returns the shared fields, not the per-step result, so a skipped per-group step leaves the
	 * general step's failure visible.
	 */
	override suspend fun download(callback: UpdateCallback): ResultUpdater {
		if (FeatureFlags.usesGeneralBlockedArticles()) {
			if (downloadArticlesBlocked(callback).resultCode == 1) {
				downloadArticlesBlockedByPDV(callback)
			}
		} else {
			downloadArticlesBlockedByPDV(callback)
		}
		return ResultUpdater(resultCode, errorMessage)
	}

	suspend fun downloadArticlesBlocked(callback: UpdateCallback): ResultUpdater {
		// In any mode other than 0, this step reports success without contacting the repository.
		if (MyApp.getCurrentMode() != 0) {
			resultCode = 1
			return ResultUpdater(resultCode, errorMessage)
		}

		val advanceState = UpdateFragment.AdvanceState().apply {
			message = "Recibiendo datos Articulos bloqueados"
			total = 0
			advance = 0
		}

		callback.setFragmentListener(advanceState)

		try {
			val v = calreTixRepository.fetchBlockedArticles()

			if (!v.isSuccessful) {
				resultCode = 0
				// An empty HTTP message gives "\n Code: 500". A message of "Not Found" gives
				// "\nNot Found - Code: 404".
				errorMessage = "Error en Articulos bloqueados\n${
					if (v.message().isNullOrEmpty()) "" else "${v.message()} -"
				} Code: ${v.code()}"
				return ResultUpdater(resultCode, errorMessage)
			}

			updaterUtils.showDownloadSize(v.headers()["Content-Length"], "Articulos bloqueados", advanceState, callback)
			val result = v.body()
			if (result == null) {
				resultCode = 0
				errorMessage = "Error en Articulos bloqueados\n result = null"
				return ResultUpdater(resultCode, errorMessage)
			}

			// The total is switched to 100 because progress from here on is a percentage, not a
			// byte count.
			advanceState.apply {
				total = 100
				advance = 0
			}
			callback.setFragmentListener(advanceState)

			try {
				// Every save and the sync call run inside this transaction. The finally block
				// always ends it, even when a save throws.
				updaterUtils.beginTransaction(true)
				calreTixRepository.sync()

				// The count starts at 1 so the last item reports 100. With 4 items, progress goes
				// 25, 50, 75, 100. With no items, neither loop runs, so the division by zero is
				// never reached.
				var count = 1

				val total = result.articlesAnyPermissions.size + result.articlesNonPermissions.size

				result.articlesAnyPermissions.forEach {
					calreTixRepository.saveBlocked(it)

					advanceState.apply {
						advance = (count * 100) / total
					}
					callback.setFragmentListener(advanceState)
					count += 1
				}

				// Articles without any permission are stored fully blocked
				result.articlesNonPermissions.forEach {
					calreTixRepository.saveBlocked(
						CalreTix(it, "", false, false, false)
					)

					advanceState.apply {
						advance = (count * 100) / total
					}
					callback.setFragmentListener(advanceState)
					count += 1
				}

				// The transaction is marked successful before the articles reload, and it is
				// committed only when endTransaction runs in finally.
				updaterUtils.setTransactionSuccessful(true)
				actualizacionDatosController.loadArticulos()

				resultCode = 1
			} catch (e: Exception) {
				AnalyticsLogger.logDebugException("ERROR_UPDATE", e.message.orEmpty(), e)
				e.printStackTrace()
				resultCode = 0
				errorMessage = "Error en Articulos bloqueados\n${e.message}"
			} finally {
				updaterUtils.endTransaction(true)
			}
		} catch (e: Exception) {
			AnalyticsLogger.logDebugException("ERROR_UPDATE", e.message.orEmpty(), e)
			resultCode = 0
			errorMessage = "Error en Articulos bloqueados\n${e.message}"
		}

		return ResultUpdater(resultCode, errorMessage)
	}

	suspend fun downloadArticlesBlockedByPDV(callback: UpdateCallback): ResultUpdater {
		if (MyApp.getCurrentMode() != 0) {
			resultCode = 1
			return ResultUpdater(resultCode, errorMessage)
		}

		val advanceState = UpdateFragment.AdvanceState().apply {
			message = "Recibiendo datos Articulos bloqueados por grupo de clientes"
			total = 0
			advance = 0
		}

		callback.setFragmentListener(advanceState)

		try {
			// The general flag picks the source. When it is off, the request sends the current
			// user code.
			val v = if (FeatureFlags.usesGeneralBlockedArticles()) {
				calreTixRepository.fetchBlockedByPdv()
			} else {
				calreTixRepository.fetchBlockedByPdvFromAxum(cacheCtrl.getCurrentUserCode())
			}
			if (!v.isSuccessful) {
				resultCode = 0
				errorMessage = "Error en Articulos bloqueados por grupo de clientes\n${
					if (v.message().isNullOrEmpty()) "" else "${v.message()} -"
				} Code: ${v.code()}"
				return ResultUpdater(resultCode, errorMessage)
			}

			updaterUtils.showDownloadSize(
				v.headers()["Content-Length"],
				"Articulos bloqueados por grupo de clientes",
				advanceState,
				callback
			)

			val result = v.body()
			if (result == null) {
				resultCode = 0
				errorMessage =
					"Error en Articulos bloqueados por grupo de clientes\n result = null"
				return ResultUpdater(resultCode, errorMessage)
			}

			advanceState.apply {
				total = 100
				advance = 0
			}
			callback.setFragmentListener(advanceState)

			try {
				updaterUtils.beginTransaction(true)

				// Existing articles that still allow sale or return receive the blocked client list
				val articles = if (FeatureFlags.usesGeneralBlockedArticles()) {
					calreTixRepository.loadAllBlockedAsync()
						.filter { it.allowsReturn || it.allowsSold }
				} else {
					calreTixRepository.sync()
					emptyList()
				}
				var count = 1

				val total = result.size

				result.forEach {
					// Each result does a linear search over the loaded articles, so the cost grows
					// with results times articles.
					val blocked = articles.find { article -> article.articleCode == it.articleCode }
					if (blocked != null) {
						// A match is updated in place and saved through its own save method, not
						// through the repository.
						blocked.blockedClients = it.blockedClients
						blocked.save()
					} else if (FeatureFlags.createsBlockedArticlesByClient()) {
						// Newly created entries allow both sale and return and carry the group's
						// blocked clients.
						calreTixRepository.saveBlocked(
							CalreTix(it.articleCode, it.blockedClients, true, true, false)
						)
					}

					advanceState.apply {
						advance = (count * 100) / total
					}
					callback.setFragmentListener(advanceState)
					count += 1
				}

				updaterUtils.setTransactionSuccessful(true)

				actualizacionDatosController.loadArticulos()

				resultCode = 1
			} catch (e: Exception) {
				AnalyticsLogger.logDebugException("ERROR_UPDATE", e.message.orEmpty(), e)
				e.printStackTrace()
				resultCode = 0
				errorMessage = "Error en Articulos bloqueados por grupo de clientes\n${e.message}"
			} finally {
				updaterUtils.endTransaction(true)
			}
		} catch (e: Exception) {
			AnalyticsLogger.logDebugException("ERROR_UPDATE", e.message.orEmpty(), e)
			resultCode = 0
			errorMessage = "Error en Articulos bloqueados por grupo de clientes\n${e.message}"
		}

		return ResultUpdater(resultCode, errorMessage)
	}

	companion object
}
