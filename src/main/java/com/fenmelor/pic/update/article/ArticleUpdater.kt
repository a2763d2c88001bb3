/*
 * Downloads article data from the repository and writes it to local storage inside a transaction,
 * reporting progress to the caller's UpdateCallback through one reused AdvanceState.
 * syncArticlesSearchExtraData pages through the article search endpoint and holds every page in
 * memory before clearing the articles and applying each item's extra data.
 * downloadArticlesPosition fetches the whole catalog in one request and stores the position of
 * each article found locally. Both methods record their outcome in the shared resultCode and
 * resultMessage fields, return them in a ResultUpdater (1 success, 0 failure), and ask SyncManager
 * to reload articles after a committed write.
 */
package com.fenmelor.pic.update.article

import android.text.TextUtils
import app.articles.ArticlesSearchItemResponse
import app.articles.ArticlesSearchRequest
import app.cache.SyncManager
import com.fenmelor.pic.model.Articulo
import com.fenmelor.pic.update.UpdateFragment
import com.fenmelor.pic.update.notVendor.UpdateCallback
import com.fenmelor.pic.util.AnalyticsLogger
import javax.inject.Inject
import app.messages.ResultUpdater
import app.repository.ArticleRepository
import updater.UpdaterUtils
import com.fenmelor.pic.update.showDownloadSize

class ArticleUpdater @Inject constructor(
    private val articuloRepository: ArticleRepository,
    private val actualizacionDatosController: SyncManager,
    private val updaterUtils: UpdaterUtils,
) : ArticleUpdateContract {

    companion object {}

    /**
     * Read back when the returned ResultUpdater is built; set to 1 on success and 0 on any
     * failure.
     */
    private var resultCode = 0
    private var resultMessage = ""

    /**
     * Progress shows total 0 while downloading, then switches to a 0–100 percentage once the local
     * write starts.
     */
    override suspend fun syncArticlesSearchExtraData(callback: UpdateCallback): ResultUpdater {
        val advanceState = UpdateFragment.AdvanceState()
        advanceState.message = "Recibiendo datos Información Extra de Artículos"
        advanceState.total = 0
        advanceState.advance = 0
        callback.setFragmentListener(advanceState)

        try {
            val list: MutableList<ArticlesSearchItemResponse> = mutableListOf()
            // Running sum of the valid Content-Length headers, so the shown size grows with each
            // page: pages of 12000 and 8000 bytes show 12000, then 20000.
            var contentLengthTotal: Long = 0
            var skip = 0
            var pageItems: List<ArticlesSearchItemResponse>

            // Requests pages of 500 items until a shorter (or failed) page is received
            do {
                // Cleared before each request so that a failed response or a null body leaves the
                // page empty, which ends the loop.
                pageItems = emptyList()
                val res = articuloRepository.searchSalesRepArticles(ArticlesSearchRequest(skip, 500))

                if (res.isSuccessful) {
                    val dataContentLength = res.headers()["Content-Length"]
                    // Missing, empty or non-digit headers are skipped, so toLong never sees them.
                    if (!dataContentLength.isNullOrEmpty() && TextUtils.isDigitsOnly(dataContentLength)) {
                        contentLengthTotal += dataContentLength.toLong()
                    }

                    updaterUtils.showDownloadSize(contentLengthTotal.toString(), "Información Extra de Artículos", advanceState, callback)

                    val result = res.body()
                    if (result != null) {
                        pageItems = result.items
                        list.addAll(pageItems)
                        // The offset advances only on a usable page, so requests use skip 0, 500,
                        // 1000 and so on.
                        skip += 500
                        // The code reflects the latest page only; a later failed page sets it back
                        // to 0 and ends the loop.
                        resultCode = 1
                    } else {
                        resultCode = 0
                        resultMessage = "Error en Información Extra de Artículos\n result = null"
                    }
                } else {
                    resultCode = 0
                    resultMessage = "Error en Información Extra de Artículos\n${if (!res.message().isNullOrEmpty()) "${res.message()} -" else ""} Code: ${res.code()}"
                }

            } while (pageItems.size == 500)

            // Local data is touched only when the last request succeeded and at least one item
            // arrived, so an empty or failed download leaves the existing articles in place.
            if (resultCode == 1 && list.isNotEmpty()) {
                try {
                    updaterUtils.beginTransaction(true)
                    advanceState.total = 100
                    advanceState.advance = 0
                    callback.setFragmentListener(advanceState)

                    // Existing articles are cleared inside the transaction before the downloaded
                    // extra data is applied.
                    articuloRepository.clearArticles()

                    var count = 1
                    list.forEach { element ->
                        try {
                            articuloRepository.updateStock(element.erpArticleCode, element.extraData)

                            // Integer percentage of items processed: with 3 items it reports 33,
                            // 66 and 100. count advances only after a successful update.
                            advanceState.advance = count * 100 / list.size
                            callback.setFragmentListener(advanceState)
                            count++
                        } catch (e: Exception) {
                            AnalyticsLogger.logVerbose("ArticleExtraData", "\nArticleExtraData: update error: ${e.message}")
                        }
                    }

                    // Reached only after the whole loop finishes; an earlier exception jumps to
                    // the catch and the finally.
                    updaterUtils.setTransactionSuccessful(true)

                    actualizacionDatosController.loadArticulos()
                    resultCode = 1

                } catch (e: Exception) {
                    AnalyticsLogger.logDebugException("ERROR_UPDATE", e.message ?:"", e)
                    e.printStackTrace()
                    resultCode = 0
                    resultMessage = "Error en Información Extra de Artículos\n${e.message}"
                } finally {
                    // Runs on every path, so the transaction begun above is always ended.
                    updaterUtils.endTransaction(true)
                }
            }

        } catch (e: Exception) {
            // Catches network or paging failures that occur before any local write.
            AnalyticsLogger.logDebugException("ERROR_UPDATE", e.message ?:"", e)
            resultCode = 0
            resultMessage = "Error en Información Extra de Artículos\n${e.message}"
        }

        return ResultUpdater(resultCode, resultMessage)
    }

    override suspend fun downloadArticlesPosition(callback: UpdateCallback): ResultUpdater {
        val advanceState = UpdateFragment.AdvanceState()
        advanceState.message = "Recibiendo datos Orden de Articulos"
        advanceState.total = 0
        advanceState.advance = 0
        callback.setFragmentListener(advanceState)

        try {

            // The whole catalog arrives in one response, so there is no paging here.
            val res = articuloRepository.fetchArticleCatalog()

            if (res.isSuccessful) {
                // The raw header, which may be null, is passed straight to showDownloadSize.
                updaterUtils.showDownloadSize(res.headers()["Content-Length"], "Orden de Articulos", advanceState, callback)

                val result = res.body()
                if (result != null) {
                    try {
                        updaterUtils.beginTransaction(true)
                        advanceState.total = 100
                        advanceState.advance = 0
                        callback.setFragmentListener(advanceState)

                        var count = 1
                        articuloRepository.syncArticles()
                        result.forEach { item ->
                            try {
                                // Catalog entries with no matching local article are skipped but
                                // still count towards progress.
                                val articulo: Articulo? = articuloRepository.getArticle(item.articleCode)
                                if (articulo != null) {
                                    val value = item.position
                                    // A null or empty position becomes 0. A non-numeric value
                                    // makes toInt throw, and the per-item catch logs and skips
                                    // that entry.
                                    articulo.position =
                                        if (!value.isNullOrEmpty()) value.toInt() else 0
                                    articulo.guardar()
                                }

                                advanceState.advance = count * 100 / result.size
                                callback.setFragmentListener(advanceState)
                                count++

                            } catch (e: Exception) {
                                AnalyticsLogger.logVerbose("ArticlePositions", "\nArticlePositions: update error: ${e.message}")
                            }
                        }

                        updaterUtils.setTransactionSuccessful(true)

                        actualizacionDatosController.loadArticulos()
                        resultCode = 1

                    } catch (e: Exception) {
                        AnalyticsLogger.logDebugException("ERROR_UPDATE", e.message ?:"", e)
                        e.printStackTrace()
                        resultCode = 0
                        resultMessage = "Error en Orden de Articulos\n${e.message}"
                    } finally {
                        updaterUtils.endTransaction(true)
                    }
                } else {
                    resultCode = 0
                    resultMessage = "Error en Orden de Articulos\n result = null"
                }

            } else {
                resultCode = 0
                resultMessage = "Error en Orden de Articulos\n${if (!res.message().isNullOrEmpty()) "${res.message()} -" else ""} Code: ${res.code()}"
            }

        } catch (e: Exception) {
            AnalyticsLogger.logDebugException("ERROR_UPDATE", e.message ?:"", e)
            resultCode = 0
            resultMessage = "Error en Orden de Articulos\n${e.message}"
        }

        return ResultUpdater(resultCode, resultMessage)
    }


}
