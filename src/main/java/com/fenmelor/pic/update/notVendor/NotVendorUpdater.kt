/*
 * Runs a chained download of clients, then scheduled clients, then articles, then the survey. Each
 * step continues only when its result has resultCode 1; otherwise that result is returned
 * unchanged as the final outcome. downloadData clears stored data first, fully or articles only
 * depending on updateType, and then starts the chain. The same UpdateCallback is passed to every
 * downloader. The survey step reads clients with orders from ClientRepository and hands their
 * codigo values to the survey downloader.
 */
package com.fenmelor.pic.update.notVendor

import app.messages.ResultUpdater
import app.repository.ClientRepository
import app.repository.CatalogDownloader
import app.repository.FilteredOrderDownloader
import app.repository.HistoryDownloader
import app.repository.Initializable
import app.repository.ProfileDownloader
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.util.AnalyticsLogger
import javax.inject.Inject

class NotVendorUpdater @Inject constructor(
    private val notVendorClientsRepository: CatalogDownloader,
    private val notVendorScheduledClientsRepository: HistoryDownloader,
    private val notVendorArticlesRepository: ProfileDownloader,
    private val notVendorSurveyRepository: FilteredOrderDownloader,
    private val notVendorDBCleaner: DataCleaner,
    private val paymentMethodsRepository: Initializable,
    private val clientRepository: ClientRepository
) : DataUpdater {

    /**
     * Clearing finishes before any download starts, and the returned result comes from whichever
     * step ended the chain.
     */
    override suspend fun downloadData(callback: UpdateCallback, updateType: Int): ResultUpdater {
        // A non-zero type clears only the articles and stops after the scheduled clients.
        return if (updateType != 0) {
            notVendorDBCleaner.clearArticles()
            // Passing false makes downloadScheduledClients return its own result instead of moving
            // on to articles.
            startDownloadFromClients(callback, false)
        } else {
            notVendorDBCleaner.clearArticlesAndData()
            startDownloadFromClients(callback)
        }
    }

    suspend fun downloadArticles(callback: UpdateCallback): ResultUpdater {

        // Runs on every call, before the articles download, whether or not that download then
        // succeeds.
        paymentMethodsRepository.initialize()

        val responseArticles = notVendorArticlesRepository.download(callback)
        return if (responseArticles.resultCode == 1) {
            downloadSurvey(callback)
        } else {
            responseArticles
        }
    }

    suspend fun downloadScheduledClients(
        callback: UpdateCallback,
        downloadNextStep: Boolean
    ): ResultUpdater {
        val response = notVendorScheduledClientsRepository.download(callback)
        // Both conditions must hold, so a resultCode of 1 with downloadNextStep false still
        // returns this response.
        return if (response.resultCode == 1 && downloadNextStep) {
            downloadArticles(callback)
        } else {
            response
        }
    }

    /**
     * Download the survey with the clients who have orders.
     */
    suspend fun downloadSurvey(callback: UpdateCallback): ResultUpdater {
        val result: ResultUpdater
        val clients: List<Cliente>? = clientRepository.getClientsWithOrders()

        // A null or empty list skips the survey download and returns a locally built result with
        // code 0.
        if (!clients.isNullOrEmpty()) {
            // The ids must be set before download; for example, three clients give three ids, in
            // list order.
            notVendorSurveyRepository.setOrderIds(clients.map { it.codigo })
            result = notVendorSurveyRepository.download(callback)
        } else {
            AnalyticsLogger.logDebug(
                "TAG_SURVEY_DOWNLOAD",
                "Empty or null clients info"
            )
            result = ResultUpdater(
                0,
                "Empty or null clients info"
            )
        }
        return result
    }

    suspend fun startDownloadFromClients(
        callback: UpdateCallback,
        downloadNextStep: Boolean = true
    ): ResultUpdater {
        val responseClients = notVendorClientsRepository.download(callback)
        return if (responseClients.resultCode == 1) {
            downloadScheduledClients(callback, downloadNextStep)
        } else {
            responseClients
        }
    }

    companion object
}
