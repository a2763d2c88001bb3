/*
 * Downloads eight kinds of group product and foco data and replaces the matching local tables,
 * reporting progress and a final status through an optional UpdateCallback. run chains the steps
 * in a fixed order. Each step fetches from a repository or from AxPicServiceDPlus, clears its
 * table and inserts the new rows between updaterUtils transaction calls. Every step writes the
 * shared resultCode and resultMessage fields, and run returns those fields rather than the last
 * step's own result. MyApp's current mode, cancellable flag and update queue, together with
 * UpdateFragment's stop flag, decide whether a step runs, is skipped as a success, or aborts.
 */
package com.fenmelor.pic.update.coverage

import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProduct
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductArticulo
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductCobertura
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductIPCliente
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductSource
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductSourceEntity
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductVolumen
import com.fenmelor.pic.model.focos.Foco
import com.fenmelor.pic.model.focos.adapter.FocoSyncUpdater
import com.fenmelor.pic.services.AxPicServiceDPlus
import com.fenmelor.pic.update.UpdateFragment
import com.fenmelor.pic.update.notVendor.UpdateCallback
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.enums.UpdateGroupsEnum
import com.fenmelor.pic.util.enums.UpdateStatusEnum
import updater.UpdaterUtils
import com.fenmelor.pic.update.showDownloadSize
import results.UpdateResult
import app.messages.ResultUpdater
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductArticleRepository
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository
import app.garnetor.data.GroupProductIPClienteRepository
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository
import app.garnetor.data.GroupProductSourceEntityRepository
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductSourceRepository
import app.garnetor.data.GroupProductVolumenDao
import app.focos.repository.FocoSyncRepository
import app.focos.repository.GroupProductFocoRepository
import app.focos.repository.GroupProductIPClientFocoRepository
import java.util.Calendar
import javax.inject.Inject

/**
 * Receives one repository or DAO per target table, plus the HTTP service and the transaction
 * helper. It serves as an UpdateRunner through run and as a CoverageRefresher through refresh,
 * which wraps run's code and message in a ResultUpdater.
 */
open class CoverageUpdater @Inject constructor(
    private val groupProductIPClienteRepository: GroupProductIPClienteRepository,
    private val groupProductRepository: GroupProductRepository,
    private val groupProductCoberturaRepository: GroupProductCoberturaRepository,
    private val focoRepository: FocoSyncRepository,
    private val groupProductFocoRepository: GroupProductFocoRepository,
    private val groupProductIPClientFocoRepository: GroupProductIPClientFocoRepository,
    private val groupProductVolumenRepository: GroupProductVolumenDao,
    private val groupProductSourceEntityRepository: GroupProductSourceEntityRepository,
    private val groupProductSourceRepository: GroupProductSourceRepository,
    private val groupProductArticleRepository: GroupProductArticleRepository,
    private val axPicServiceDPlus: AxPicServiceDPlus,
    private val updaterUtils: UpdaterUtils
): UpdateRunner, CoverageRefresher {

    /** The objectives and progress of the update: every step of run, as the update's result. */
    override suspend fun refresh(callback: UpdateCallback?): ResultUpdater =
        run(callback).let { ResultUpdater(it.code, it.message) }

    /**
     * Status shared by all steps: 1 means success and 0 means failure. A skipped step sets it to 1
     * and a failing one sets it to 0. A step that aborts on a stop leaves it unchanged.
     */
    private var resultCode = 0
    /**
     * Assigned only on failure paths and never reset, so a successful run on the same instance
     * returns whatever error text an earlier run left; it starts empty.
     */
    private var resultMessage = ""

    // Each step runs only while the previous one reported success
    override suspend fun run(callback: UpdateCallback?): UpdateResult {
        // A failure in one step leaves every later table untouched in this run. For example, a
        // failure in downloadGroupProductCoverage means the IP client, source, article and foco
        // tables keep their old rows.
        var result = downloadGroupProduct(callback)
        if (result.code == 1) result = downloadGroupProductVolumen(callback)
        if (result.code == 1) result = downloadGroupProductCoverage(callback)
        if (result.code == 1) result = downloadGroupProductIPClientes(callback)
        if (result.code == 1) result = downloadSourcesEntity(callback)
        if (result.code == 1) result = downloadGroupProductSources(callback)
        if (result.code == 1) result = downloadGroupProductArticle(callback)
        if (result.code == 1) result = downloadFocos(callback)

        // Completion or failure is pushed to the callback only in mode 0; in other modes the
        // caller learns the outcome solely from the return value.
        if (MyApp.getCurrentMode() == 0) {
            notifyResult(result, callback)
        }
        // Built from the fields, not from result. A step that aborts with UpdateResult(0, "") on a
        // stop leaves the fields as the previous step set them, so the returned code can be 1
        // while notifyResult reported FAIL.
        return UpdateResult(resultCode, resultMessage)
    }

    companion object {}

    /**
     * Being open, this can be overridden. It judges only the code of the result passed in and tags
     * both outcomes with the OBJ_ADVANCE group.
     */
    open fun notifyResult(result: UpdateResult, callback: UpdateCallback?) {
        if (result.code == 1) callback?.onStatusChanged(UpdateStatusEnum.COMPLETE, UpdateGroupsEnum.OBJ_ADVANCE)
        else callback?.onStatusChanged(UpdateStatusEnum.FAIL, UpdateGroupsEnum.OBJ_ADVANCE)
    }

    /**
     * Replaces the GroupProductIPCliente table with rows fetched for the current year and month.
     */
    suspend fun downloadGroupProductIPClientes(callback: UpdateCallback?): UpdateResult {
        // Written inverted compared with the other guards, but equivalent: it aborts with (0, "")
        // only when the update is cancellable and either stopped or its queue is empty. A
        // non-cancellable update outside mode 0 is then skipped as a success.
        if ((!UpdateFragment.isUpdateStopped() && MyApp.updateQueue.isNotEmpty()) || !MyApp.isCancellableUpdate) {
            if (MyApp.getCurrentMode() != 0 && !MyApp.isCancellableUpdate) {
                resultCode = 1
                return UpdateResult(resultCode, resultMessage)
            }
        } else return UpdateResult(0, "")

        // Each step builds a fresh progress object and announces it at 0/0 before any fetch, so
        // the callback sees the new title first.
        val p = UpdateFragment.UpdateProgress()
        p.title = "Recibiendo datos Grupo de Productos y Clientes"
        p.downloadProgress = 0
        p.saveProgress = 0
        callback?.onProgress(p)
        try {
            val instance = Calendar.getInstance()
            val currentYear = instance.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, so adding 1 yields 1 to 12. In March, for example,
            // MONTH is 2 and the fetch receives 3.
            val currentMonth = instance.get(Calendar.MONTH) + 1
            // The pair's first element is an error text that signals failure when it is non-empty;
            // the second is the list, which may be null.
            val resultFetch = groupProductIPClienteRepository.fetch(currentYear, currentMonth)
            // Checked again after the fetch because the stop state may change while the fetch
            // runs. Aborting here returns (0, "") without touching resultCode or resultMessage.
            if ((UpdateFragment.isUpdateStopped() || MyApp.updateQueue.isEmpty()) && MyApp.isCancellableUpdate) {
                return UpdateResult(0, "")
            }
            // Every exit from this inner try passes through the finally and its endTransaction
            // call, including the early returns below that come before beginTransaction.
            try {
                // The error text follows a line break and a space; a first of "timeout" gives
                // "Error en Grupo de Productos y Clientes\n timeout".
                if (resultFetch.first.isNotEmpty()) {
                    resultCode = 0
                    resultMessage = "Error en Grupo de Productos y Clientes\n ${resultFetch.first}"
                    return UpdateResult(resultCode, resultMessage)
                }
                // A null list counts as failure but an empty list does not: it leads to deleteAll
                // with nothing inserted, that is an emptied table and code 1.
                val items: List<GroupProductIPCliente?> = resultFetch.second ?: run {
                    resultCode = 0
                    resultMessage = "Error en Grupo de Productos y Clientes\n result = null"
                    return UpdateResult(resultCode, resultMessage)
                }
                // The size shown is the item count as a string, not a byte size.
                updaterUtils.showDownloadSize(items.size.toString(), "Grupo de Productos y Clientes", p, callback)

                p.downloadProgress = 100
                p.saveProgress = 0
                callback?.onProgress(p)

                // All three transaction calls of this step receive the same expression,
                // !isCancellableUpdate, whereas the volume, source, entity and article steps pass
                // a constant true.
                updaterUtils.beginTransaction(!MyApp.isCancellableUpdate)
                // Deleting before any insert means the table holds only the new rows once the loop
                // ends.
                groupProductIPClienteRepository.deleteAll()
                AnalyticsLogger.logInfo("CoverageGroupProductCliente", "Items a insertar: ${items.size}")
                for (item in items) {
                    // Leaving the loop on a stop does not skip what follows:
                    // setTransactionSuccessful still runs and resultCode becomes 1, with only the
                    // rows saved so far.
                    if ((UpdateFragment.isUpdateStopped() || MyApp.updateQueue.isEmpty()) && MyApp.isCancellableUpdate) break
                    // Null entries in the fetched list are skipped without counting as an error.
                    if (item != null) groupProductIPClienteRepository.save4(item)
                }
                AnalyticsLogger.logInfo("CoverageGroupProductCliente", "Terminado de insertar")

                updaterUtils.setTransactionSuccessful(!MyApp.isCancellableUpdate)
                resultCode = 1
            } catch (e: Exception) {
                // e.message can be null; the log then gets an empty string, while the
                // resultMessage template embeds the text "null".
                AnalyticsLogger.logError("ERROR_UPDATE", e.message ?: "")
                e.printStackTrace()
                resultCode = 0
                resultMessage = "Error en Grupo de Productos y Clientes\n${e.message}"
            } finally {
                updaterUtils.endTransaction(!MyApp.isCancellableUpdate)
            }
        } catch (e: Exception) {
            // Reached when the fetch itself throws. beginTransaction lies inside the inner try, so
            // no endTransaction is called on this path.
            AnalyticsLogger.logError("ERROR_UPDATE", e.message ?: "")
            e.printStackTrace()
            resultCode = 0
            resultMessage = "Error en Grupo de Productos y Clientes\n${e.message}"
        }
        return UpdateResult(resultCode, resultMessage)
    }

    /**
     * Replaces the GroupProduct table with the list from getFromAPIZip, reporting save progress
     * per inserted item.
     */
    suspend fun downloadGroupProduct(callback: UpdateCallback?): UpdateResult {
        // This stop check comes before the mode check, so a stopped cancellable update aborts even
        // outside mode 0.
        if ((UpdateFragment.isUpdateStopped() || MyApp.updateQueue.isEmpty()) && MyApp.isCancellableUpdate) {
            return UpdateResult(0, "")
        }
        // Outside mode 0 this step is skipped as a success only when the update is not
        // cancellable; a cancellable update still downloads.
        if (MyApp.getCurrentMode() != 0 && !MyApp.isCancellableUpdate) {
            resultCode = 1
            return UpdateResult(resultCode, resultMessage)
        }

        val p = UpdateFragment.UpdateProgress()
        p.title = "Recibiendo datos Grupo de Productos"
        p.downloadProgress = 0
        p.saveProgress = 0
        callback?.onProgress(p)

        try {
            val resultFetch = groupProductRepository.getFromAPIZip()
            if ((UpdateFragment.isUpdateStopped() || MyApp.updateQueue.isEmpty()) && MyApp.isCancellableUpdate) {
                return UpdateResult(0, "")
            }
            try {
                if (resultFetch.first.isNotEmpty()) {
                    resultCode = 0
                    resultMessage = "Error en Grupo de Productos\n ${resultFetch.first}"
                    return UpdateResult(resultCode, resultMessage)
                }
                val items: List<GroupProduct?> = resultFetch.second ?: run {
                    resultCode = 0
                    resultMessage = "Error en Grupo de Productos\n result = null"
                    return UpdateResult(resultCode, resultMessage)
                }

                updaterUtils.showDownloadSize(items.size.toString(), "Grupo de Productos", p, callback)
                // Here beginTransaction precedes the progress callback, whereas the IP-client step
                // reports progress first; both open the transaction before deleting.
                updaterUtils.beginTransaction(!MyApp.isCancellableUpdate)

                p.downloadProgress = 100
                p.saveProgress = 0
                callback?.onProgress(p)

                groupProductRepository.deleteAll()
                // index counts only saved, non-null items, so progress reaches 100 only when the
                // list contains no nulls.
                var index = 1
                for (item in items) {
                    if ((UpdateFragment.isUpdateStopped() || MyApp.updateQueue.isEmpty()) && MyApp.isCancellableUpdate) break
                    if (item != null) {
                        groupProductRepository.saveItem(item)
                        // Integer division by the full list size: with 3 items the callback gets
                        // 33, 66 and 100. The loop body runs only for a non-empty list, so size is
                        // never zero here.
                        p.saveProgress = index * 100 / items.size
                        callback?.onProgress(p)
                        index++
                    }
                }

                updaterUtils.setTransactionSuccessful(!MyApp.isCancellableUpdate)
                resultCode = 1
            } catch (e: Exception) {
                AnalyticsLogger.logError("ERROR_UPDATE", e.message ?: "")
                e.printStackTrace()
                resultCode = 0
                resultMessage = "Error en Grupo de Productos\n${e.message}"
            } finally {
                updaterUtils.endTransaction(!MyApp.isCancellableUpdate)
            }
        } catch (e: Exception) {
            AnalyticsLogger.logError("ERROR_UPDATE", e.message ?: "")
            e.printStackTrace()
            resultCode = 0
            resultMessage = "Error en Grupo de Productos\n${e.message}"
        }
        return UpdateResult(resultCode, resultMessage)
    }

    /**
     * Replaces the GroupProductCobertura table with the list from getFromAPIZip; its guards and
     * error handling match downloadGroupProduct.
     */
    suspend fun downloadGroupProductCoverage(callback: UpdateCallback?): UpdateResult {
        if ((UpdateFragment.isUpdateStopped() || MyApp.updateQueue.isEmpty()) && MyApp.isCancellableUpdate) {
            return UpdateResult(0, "")
        }
        if (MyApp.getCurrentMode() != 0 && !MyApp.isCancellableUpdate) {
            resultCode = 1
            return UpdateResult(resultCode, resultMessage)
        }

        val p = UpdateFragment.UpdateProgress()
        p.title = "Recibiendo datos Obj. y Avance de Cobertura"
        p.downloadProgress = 0
        p.saveProgress = 0
        callback?.onProgress(p)

        try {
            val resultFetch = groupProductCoberturaRepository.getFromAPIZip()
            if ((UpdateFragment.isUpdateStopped() || MyApp.updateQueue.isEmpty()) && MyApp.isCancellableUpdate) {
                return UpdateResult(0, "")
            }
            try {
                if (resultFetch.first.isNotEmpty()) {
                    resultCode = 0
                    resultMessage = "Error en Obj. y Avance de Cobertura\n ${resultFetch.first}"
                    return UpdateResult(resultCode, resultMessage)
                }

                val items: List<GroupProductCobertura?> = resultFetch.second ?: run {
                    resultCode = 0
                    resultMessage = "Error en Obj. y Avance de Cobertura\n result = null"
                    return UpdateResult(resultCode, resultMessage)
                }

                // After the download size, this step reports no further progress, neither 100 for
                // the download nor any per-item save progress.
                updaterUtils.showDownloadSize(items.size.toString(), "Obj. y Avance de Cobertura", p, callback)

                updaterUtils.beginTransaction(!MyApp.isCancellableUpdate)
                // updateCobertura is called only after deleteAll, so every item goes into a
                // freshly emptied table.
                groupProductCoberturaRepository.deleteAll()
                for (item in items) {
                    if ((UpdateFragment.isUpdateStopped() || MyApp.updateQueue.isEmpty()) && MyApp.isCancellableUpdate) break
                    if (item != null) groupProductCoberturaRepository.updateCobertura(item)
                }

                updaterUtils.setTransactionSuccessful(!MyApp.isCancellableUpdate)
                resultCode = 1
            } catch (e: Exception) {
                AnalyticsLogger.logError("ERROR_UPDATE", e.message ?: "")
                e.printStackTrace()
                resultCode = 0
                resultMessage = "Error en Obj. y Avance de Cobertura\n${e.message}"
            } finally {
                updaterUtils.endTransaction(!MyApp.isCancellableUpdate)
            }
        } catch (e: Exception) {
            AnalyticsLogger.logError("ERROR_UPDATE", e.message ?: "")
            e.printStackTrace()
            resultCode = 0
            resultMessage = "Error en Obj. y Avance de Cobertura\n${e.message}"
        }
        return UpdateResult(resultCode, resultMessage)
    }

    /**
     * Fetches GroupProductVolumen rows over HTTP and replaces the table. Unlike the
     * repository-based steps, it runs only in mode 0 and never checks the stop flag or the queue.
     */
    suspend fun downloadGroupProductVolumen(callback: UpdateCallback?): UpdateResult {
        // Any mode other than 0 skips this step with code 1, whether or not the update is
        // cancellable.
        if (MyApp.getCurrentMode() != 0) {
            resultCode = 1
            return UpdateResult(resultCode, resultMessage)
        }

        val p = UpdateFragment.UpdateProgress()
        p.title = "Recibiendo datos Obj. y Avance de Volumen"
        p.downloadProgress = 0
        p.saveProgress = 0
        callback?.onProgress(p)

        try {
            val response = axPicServiceDPlus.getGroupProductsVolumen()
            // A non-2xx response becomes a failure holding the HTTP status message, if any, and
            // the code. A 404 with message "Not Found" gives "Error en Obj. y Avance de
            // Volumen\nNot Found - Code: 404"; an empty message gives "...\n Code: 404".
            if (!response.isSuccessful) {
                resultCode = 0
                resultMessage = "Error en Obj. y Avance de Volumen\n" +
                        "${if (response.message().isNullOrEmpty()) "" else "${response.message()} -"}" +
                        " Code: ${response.code()}"
                return UpdateResult(resultCode, resultMessage)
            }

            // The size shown is the raw Content-Length header, which is null when the server sends
            // none; the repository-based steps pass an item count instead.
            updaterUtils.showDownloadSize(
                response.headers()["Content-Length"],
                "Obj. y Avance de Volumen",
                p, callback
            )

            // This null check lies outside the inner try, so a missing body returns before any
            // transaction call.
            val items: List<GroupProductVolumen?> = response.body() ?: run {
                resultCode = 0
                resultMessage = "Error en Obj. y Avance de Volumen\n result = null"
                return UpdateResult(resultCode, resultMessage)
            }

            try {
                // A constant true goes to all three transaction calls, independent of
                // isCancellableUpdate.
                updaterUtils.beginTransaction(true)
                groupProductVolumenRepository.deleteAll()
                // There is no stop check inside this loop: once started, every non-null item is
                // saved.
                for (item in items) {
                    if (item != null) groupProductVolumenRepository.save(item)
                }

                updaterUtils.setTransactionSuccessful(true)
                resultCode = 1
            } catch (e: Exception) {
                AnalyticsLogger.logError("ERROR_UPDATE", e.message ?: "")
                e.printStackTrace()
                resultCode = 0
                resultMessage = "Error en Obj. y Avance de Volumen\n${e.message}"
            } finally {
                updaterUtils.endTransaction(true)
            }
        } catch (e: Exception) {
            AnalyticsLogger.logError("ERROR_UPDATE", e.message ?: "")
            e.printStackTrace()
            resultCode = 0
            resultMessage = "Error en Obj. y Avance de Volumen\n${e.message}"
        }
        return UpdateResult(resultCode, resultMessage)
    }

    /**
     * Fetches GroupProductSource rows for the current year and month and replaces the table
     * through clearSources and insertSource. Its structure otherwise matches the volume step.
     */
    suspend fun downloadGroupProductSources(callback: UpdateCallback?): UpdateResult {
        if (MyApp.getCurrentMode() != 0) {
            resultCode = 1
            return UpdateResult(resultCode, resultMessage)
        }

        val p = UpdateFragment.UpdateProgress()
        p.title = "Recibiendo datos Avance de volumen por pdv por fuente"
        p.downloadProgress = 0
        p.saveProgress = 0
        callback?.onProgress(p)

        try {
            val instance = Calendar.getInstance()
            val year = instance.get(Calendar.YEAR)
            // The month is one-based, as in the IP-client step: December has MONTH 11, so the
            // request gets 12.
            val month = instance.get(Calendar.MONTH) + 1
            val response = axPicServiceDPlus.getGroupProductsSource(year, month)

            if (!response.isSuccessful) {
                resultCode = 0
                resultMessage = "Error en Fuentes\n" +
                        "${if (response.message().isNullOrEmpty()) "" else "${response.message()} -"}" +
                        " Code: ${response.code()}"
                return UpdateResult(resultCode, resultMessage)
            }

            updaterUtils.showDownloadSize(
                response.headers()["Content-Length"],
                "Avance de volumen por pdv por fuente",
                p, callback
            )

            val items: List<GroupProductSource?> = response.body() ?: run {
                resultCode = 0
                resultMessage = "Error en Fuentes\n result = null"
                return UpdateResult(resultCode, resultMessage)
            }

            try {
                updaterUtils.beginTransaction(true)
                groupProductSourceRepository.clearSources()
                for (item in items) {
                    if (item != null) groupProductSourceRepository.insertSource(item)
                }

                updaterUtils.setTransactionSuccessful(true)
                resultCode = 1
            } catch (e: Exception) {
                AnalyticsLogger.logError("ERROR_UPDATE", e.message ?: "")
                e.printStackTrace()
                resultCode = 0
                resultMessage = "Error en Fuentes\n${e.message}"
            } finally {
                updaterUtils.endTransaction(true)
            }
        } catch (e: Exception) {
            AnalyticsLogger.logError("ERROR_UPDATE", e.message ?: "")
            e.printStackTrace()
            resultCode = 0
            resultMessage = "Error en Fuentes\n${e.message}"
        }
        return UpdateResult(resultCode, resultMessage)
    }

    /**
     * Replaces the GroupProductSourceEntity table from an HTTP response; run calls it just before
     * downloadGroupProductSources.
     */
    suspend fun downloadSourcesEntity(callback: UpdateCallback?): UpdateResult {
        if (MyApp.getCurrentMode() != 0) {
            resultCode = 1
            return UpdateResult(resultCode, resultMessage)
        }

        val p = UpdateFragment.UpdateProgress()
        p.title = "Recibiendo datos Fuentes"
        p.downloadProgress = 0
        p.saveProgress = 0
        callback?.onProgress(p)

        try {
            val response = axPicServiceDPlus.getGroupProductsSourceEntity()
            if (!response.isSuccessful) {
                resultCode = 0
                resultMessage = "Error en Avance de volumen por pdv por fuente\n" +
                        "${if (response.message().isNullOrEmpty()) "" else "${response.message()} -"}" +
                        " Code: ${response.code()}"
                return UpdateResult(resultCode, resultMessage)
            }

            updaterUtils.showDownloadSize(response.headers()["Content-Length"], "Fuentes", p, callback)

            val items: List<GroupProductSourceEntity?> = response.body() ?: run {
                resultCode = 0
                resultMessage = "Error en Avance de volumen por pdv por fuente\n result = null"
                return UpdateResult(resultCode, resultMessage)
            }

            try {
                updaterUtils.beginTransaction(true)
                groupProductSourceEntityRepository.deleteAll()
                for (item in items) {
                    if (item != null) groupProductSourceEntityRepository.save6(item)
                }

                updaterUtils.setTransactionSuccessful(true)
                resultCode = 1
            } catch (e: Exception) {
                AnalyticsLogger.logError("ERROR_UPDATE", e.message ?: "")
                e.printStackTrace()
                resultCode = 0
                resultMessage = "Error en Avance de volumen por pdv por fuente\n${e.message}"
            } finally {
                updaterUtils.endTransaction(true)
            }
        } catch (e: Exception) {
            AnalyticsLogger.logError("ERROR_UPDATE", e.message ?: "")
            e.printStackTrace()
            resultCode = 0
            resultMessage = "Error en Avance de volumen por pdv por fuente\n${e.message}"
        }
        return UpdateResult(resultCode, resultMessage)
    }

    /**
     * Replaces the GroupProductArticulo table from an HTTP response. It is the only HTTP step that
     * reports save progress per list position.
     */
    suspend fun downloadGroupProductArticle(callback: UpdateCallback?): UpdateResult {
        if (MyApp.getCurrentMode() != 0) {
            resultCode = 1
            return UpdateResult(resultCode, resultMessage)
        }

        // downloadProgress and saveProgress are not set before this first callback, so it carries
        // whatever values a new UpdateProgress holds.
        val p = UpdateFragment.UpdateProgress()
        p.title = "Recibiendo datos Grupo de Productos - Articulos"
        callback?.onProgress(p)

        try {
            val response = axPicServiceDPlus.getGroupProductsArticles()
            if (!response.isSuccessful) {
                resultCode = 0
                resultMessage = "Error en Grupo de Productos - Articulos\n" +
                        "${if (response.message().isNullOrEmpty()) "" else "${response.message()} -"}" +
                        " Code: ${response.code()}"
                return UpdateResult(resultCode, resultMessage)
            }

            updaterUtils.showDownloadSize(
                response.headers()["Content-Length"],
                "Grupo de Productos - Articulos",
                p, callback
            )

            val items: List<GroupProductArticulo?> = response.body() ?: run {
                resultCode = 0
                resultMessage = "Error en Grupo de Productos - Articulos\n result = null"
                return UpdateResult(resultCode, resultMessage)
            }

            p.downloadProgress = 100
            p.saveProgress = 0
            callback?.onProgress(p)

            try {
                updaterUtils.beginTransaction(true)
                groupProductArticleRepository.clearArticles()

                // Progress uses the position including null entries, so on a non-empty list it
                // ends at 100: with 4 items it reports 25, 50, 75 and 100.
                for ((i, item) in items.withIndex()) {
                    if (item != null) groupProductArticleRepository.insertArticle(item)

                    p.saveProgress = (i + 1) * 100 / items.size
                    callback?.onProgress(p)
                }

                updaterUtils.setTransactionSuccessful(true)
                resultCode = 1
            } catch (e: Exception) {
                AnalyticsLogger.logError("ERROR_UPDATE", e.message ?: "")
                e.printStackTrace()
                resultCode = 0
                resultMessage = "Error en Grupo de Productos - Articulos\n${e.message}"
            } finally {
                updaterUtils.endTransaction(true)
            }
        } catch (e: Exception) {
            AnalyticsLogger.logError("ERROR_UPDATE", e.message ?: "")
            e.printStackTrace()
            resultCode = 0
            resultMessage = "Error en Grupo de Productos - Articulos\n${e.message}"
        }
        return UpdateResult(resultCode, resultMessage)
    }

    /**
     * Rebuilds foco data from one sync payload: a list of focos with their group products, and a
     * separate list of IP-client foco rows.
     */
    suspend fun downloadFocos(callback: UpdateCallback?): UpdateResult {
        if ((UpdateFragment.isUpdateStopped() || MyApp.updateQueue.isEmpty()) && MyApp.isCancellableUpdate) {
            return UpdateResult(0, "")
        }
        if (MyApp.getCurrentMode() != 0 && !MyApp.isCancellableUpdate) {
            resultCode = 1
            return UpdateResult(resultCode, resultMessage)
        }

        val p = UpdateFragment.UpdateProgress()
        p.title = "Recibiendo datos Focos"
        p.downloadProgress = 0
        p.saveProgress = 0
        callback?.onProgress(p)

        try {
            // Like the repository fetches, this returns an error string first and then a
            // FocoSyncUpdater or null.
            val resultFetch = focoRepository.getSyncUpdater()
            if ((UpdateFragment.isUpdateStopped() || MyApp.updateQueue.isEmpty()) && MyApp.isCancellableUpdate) {
                return UpdateResult(0, "")
            }
            try {
                if (resultFetch.first.isNotEmpty()) {
                    resultCode = 0
                    resultMessage = "Error en Focos\n ${resultFetch.first}"
                    return UpdateResult(resultCode, resultMessage)
                }

                val focoSyncUpdater: FocoSyncUpdater = resultFetch.second ?: run {
                    resultCode = 0
                    resultMessage = "Error en Focos\n result = null"
                    return UpdateResult(resultCode, resultMessage)
                }

                // The size shown counts focos only, not their group products or the client rows.
                updaterUtils.showDownloadSize(focoSyncUpdater.focos.size.toString(), "Focos", p, callback)
                updaterUtils.beginTransaction(!MyApp.isCancellableUpdate)

                p.downloadProgress = 100
                p.saveProgress = 0
                callback?.onProgress(p)

                // The clear and the two sync calls run inside the transaction, before any insert.
                focoRepository.clearFocos()
                groupProductFocoRepository.sync()
                groupProductIPClientFocoRepository.sync()
                // Group products without a disjunction code get consecutive numbers
                var disjunctionCode = 1
                for (item in focoSyncUpdater.focos) {
                    // Gathers this foco's group product ids for its Foco row; each id is read
                    // after saveGroupProduct has run.
                    val groupsFocoIds = mutableListOf<Long>()
                    // A stop uses continue rather than break: the loop keeps iterating but skips
                    // every remaining foco, so none of them is inserted.
                    if ((UpdateFragment.isUpdateStopped() || MyApp.updateQueue.isEmpty()) && MyApp.isCancellableUpdate) continue

                    for (pt in item.groupProducts) {
                        // A stop here skips the remaining group products, yet the foco below is
                        // still inserted with the ids collected so far.
                        if ((UpdateFragment.isUpdateStopped() || MyApp.updateQueue.isEmpty()) && MyApp.isCancellableUpdate) continue
                        // The counter spans all focos and is never reset. If the first foco has
                        // two group products without a code and the second has one, they get "1",
                        // "2" and "3", written into pt before it is saved.
                        if (pt.disjunctionCode == null) {
                            pt.disjunctionCode = "${disjunctionCode++}"
                        }
                        groupProductFocoRepository.saveGroupProduct(pt)
                        groupsFocoIds.add(pt.idGroupProductFoco)
                    }

                    val foco = Foco(
                        item.idFoco, item.name, item.description, item.urlLogo, item.typeOfFoco, groupsFocoIds,
                        item.targetMonthly, item.targetDaily, item.realMonthly, item.realDaily, item.formula,
                        false, false, 0
                    )
                    focoRepository.insertFoco(foco)
                }

                for ((i, item) in focoSyncUpdater.groupProductIpClients.withIndex()) {
                    // copy() creates a new instance with the same property values, so
                    // insertClientFoco receives that instance rather than the list element.
                    val clientFoco = item.copy()
                    // Unlike the loops above, a stop here returns at once with the shared fields
                    // and skips setTransactionSuccessful; the finally still calls endTransaction.
                    if ((UpdateFragment.isUpdateStopped() || MyApp.updateQueue.isEmpty()) && MyApp.isCancellableUpdate) {
                        return UpdateResult(resultCode, resultMessage)
                    }
                    groupProductIPClientFocoRepository.insertClientFoco(clientFoco)
                    // Progress uses the zero-based index, so with 4 rows it reports 0, 25, 50 and
                    // 75 and does not reach 100 inside this loop.
                    p.saveProgress = i * 100 / focoSyncUpdater.groupProductIpClients.size
                    callback?.onProgress(p)
                }

                // Reached after the foco loop even when its stop checks skipped entries, because
                // those checks use continue.
                updaterUtils.setTransactionSuccessful(!MyApp.isCancellableUpdate)
                resultCode = 1
            } catch (e: Exception) {
                AnalyticsLogger.logError("ERROR_UPDATE", e.message ?: "")
                e.printStackTrace()
                resultCode = 0
                resultMessage = "Error en Focos\n${e.message}"
            } finally {
                updaterUtils.endTransaction(!MyApp.isCancellableUpdate)
            }
        } catch (e: Exception) {
            AnalyticsLogger.logError("ERROR_UPDATE", e.message ?: "")
            e.printStackTrace()
            resultCode = 0
            resultMessage = "Error en Focos\n${e.message}"
        }
        return UpdateResult(resultCode, resultMessage)
    }

    open suspend fun download(request: Any?) {
    }
}
