/*
 * Downloads four current-month sales volume data sets and replaces the matching local tables with
 * them, reporting progress through an UpdateCallback. download runs the business-unit source
 * client, business-unit client, group product client and article steps in that order. Every step
 * writes the shared status and errorMessage fields and returns a ResultUpdater built from them. A
 * step clears its table and inserts the new rows between beginTransaction and endTransaction, and
 * calls setTransactionSuccessful only after the last row is stored. When MyApp.getCurrentMode() is
 * not 0, every step returns success without touching the network or the database.
 */
package com.fenmelor.pic.update.volumebybu

import app.messages.ResultUpdater
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.cmqaxum2.zenteRexVolumen.GroupProductClient
import com.fenmelor.pic.update.UpdateFragment.AdvanceState
import com.fenmelor.pic.update.notVendor.UpdateCallback
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.enums.UpdateGroupsEnum
import com.fenmelor.pic.util.enums.UpdateStatusEnum
import com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitClientRepository
import com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitSourceClientRepository
import com.fenmelor.pic.data.cmqaxum2.repositories.GeneralDetailSource
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductClientRepository as GroupProductClientRepository2
import java.util.Calendar
import javax.inject.Inject
import updater.UpdaterUtils
import com.fenmelor.pic.update.showDownloadSize

/**
 * The four repositories each serve one volume data set; updaterUtils supplies the transaction
 * calls and the download-size display used by every step.
 */
class VolumeByBusinessUnitUpdater @Inject constructor(
    private val businessUnitSourceClientRepository: BusinessUnitSourceClientRepository,
    private val businessUnitClientRepository: BusinessUnitClientRepository,
    private val groupProductClientRepository: GroupProductClientRepository2,
    private val volumeSoldForArticleAndClientRepository: GeneralDetailSource,
    private val updaterUtils: UpdaterUtils
) : VolumeDownloader {
    /**
     * Holds 1 after a successful or skipped step and 0 after a failed one; the value left by the
     * last step that ran is what download returns.
     */
    var status = 0
    /**
     * Only failure paths assign this, so a later success keeps whatever text an earlier failure
     * left here.
     */
    var errorMessage = ""

    // Each step runs only when the previous one succeeded
    override suspend fun download(update: UpdateCallback): ResultUpdater {
        var result = downloadVolumeByBusinessUnitSourceClient(update)
        if (result.resultCode == 1) {
            result = downloadVolumeByBusinessUnitClient(update)
            if (result.resultCode == 1) {
                result = downloadVolumeByGroupProductClient(update)
                if (result.resultCode == 1) {
                    result = downloadVolumeByArticle(update)
                }
            }
        }
        // Receives the result of the last step that ran, which is the failing step or the article
        // step when all succeed.
        notifyResult(result, update)
        // Built from the fields, which carry the same values as result because every step returns
        // ResultUpdater(status, errorMessage).
        return ResultUpdater(status, errorMessage)
    }

    // ******************************************
    //            Solo VOLUME BY ARTICLE
    // ******************************************
    suspend fun downloadVolumeByArticle(update: UpdateCallback): ResultUpdater {
        // Any mode other than 0 counts as success with status 1, so download moves on to the next
        // step as if data had been stored.
        if (MyApp.getCurrentMode() != 0) {
            status = 1
            return ResultUpdater(status, errorMessage)
        }
        // One AdvanceState per step; each setFragmentListener call hands over this same object
        // after its fields change.
        val updateState = AdvanceState()
        updateState.message = "Recibiendo datos Volumen (Artículo)"
        update.setFragmentListener(updateState)
        return try {
            val c = Calendar.getInstance()
            val year = c[Calendar.YEAR]
            // Calendar.MONTH counts from 0, so on a March device date c[Calendar.MONTH] is 2 and
            // the request is sent with month 3; year and month come from the device clock at call
            // time.
            val month = c[Calendar.MONTH] + 1
            val response = volumeSoldForArticleAndClientRepository.fetchVolumeGroupedByArticle(year, month)
            // For a 404 reply with message "Not Found" the text becomes "Error en Volumen
            // (Artículo)\nNot Found - Code: 404"; with an empty or null message it ends in " Code:
            // 404".
            if (!response.isSuccessful()) {
                status = 0
                errorMessage =
                    "Error en Volumen (Artículo)\n" +
                            (if (response.message()?.isNotEmpty() == true) response.message() + " -" else "") +
                            " Code: " + response.code()
                return ResultUpdater(status, errorMessage)
            }
            // The header lookup yields null when the server sends no Content-Length, and that null
            // is passed on as it is.
            updaterUtils.showDownloadSize(response.headers()["Content-Length"], "Volumen (Artículo)", updateState, update)
            val result = response.body()
            if (result == null) {
                status = 0
                errorMessage =
                    "Error en Volumen (Artículo)\n result = null"
                return ResultUpdater(status, errorMessage)
            }
            // Progress is reported as a percentage, so total is fixed at 100 whatever the row
            // count.
            updateState.total = 100
            updateState.advance = 0
            update.setFragmentListener(updateState)
            try {
                // Clearing the table and inserting the new rows share one transaction, so the
                // delete is not marked successful unless every insert also got through.
                updaterUtils.beginTransaction(true)
                volumeSoldForArticleAndClientRepository.clearVolumeSold()
                var i = 1
                for (item in result) {
                    volumeSoldForArticleAndClientRepository.insertVolumeSold(item)
                    // Integer division: with 3 rows advance goes 33, 66, 100, and the last row
                    // always gives 100. An empty list skips the loop entirely, so there is no
                    // division by zero, and the table is still cleared with status set to 1.
                    updateState.advance = 100 * i / result.size
                    update.setFragmentListener(updateState)
                    i++
                }
                updaterUtils.setTransactionSuccessful(true)
                status = 1
            } catch (ex: Exception) {
                AnalyticsLogger.logDebug("ERROR_UPDATE", ex.message?: "")
                ex.printStackTrace()
                status = 0
                errorMessage = "Error en Volumen (Artículo)\n" + ex.message
            } finally {
                updaterUtils.endTransaction(true)
            }
            ResultUpdater(status, errorMessage)
        } catch (e: Exception) {
            e.printStackTrace()
            status = 0
            errorMessage = "Error en Volumen (Artículo)\n" + e.message
            ResultUpdater(status, errorMessage)
        }
    }

    /**
     * Same request, check, clear and insert sequence as the article step, against
     * businessUnitClientRepository and with its own progress and error label.
     */
    suspend fun downloadVolumeByBusinessUnitClient(update: UpdateCallback): ResultUpdater {
        if (MyApp.getCurrentMode() != 0) {
            status = 1
            return ResultUpdater(status, errorMessage)
        }
        val updateState = AdvanceState()
        updateState.message = "Recibiendo datos Volumen (Un.Neg. Cli.)"
        update.setFragmentListener(updateState)
        return try {
            val c = Calendar.getInstance()
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH] + 1
            val response = businessUnitClientRepository.getVolumeGroupByBusinessUnitClient(year, month)
            if (!response.isSuccessful()) {
                status = 0
                errorMessage =
                    "Error en Volumen (Un.Neg. Cli.)\n" +
                            (if (response.message()?.isNotEmpty() == true) response.message() + " -" else "") +
                            " Code: " + response.code()
                return ResultUpdater(status, errorMessage)
            }
            updaterUtils.showDownloadSize(response.headers()["Content-Length"], "Volumen (Un.Neg. Cli.)", updateState, update)
            val result = response.body()
            if (result == null) {
                status = 0
                errorMessage =
                    "Error en Volumen (Un.Neg. Cli.)\n result = null"
                return ResultUpdater(status, errorMessage)
            }
            updateState.total = 100
            updateState.advance = 0
            update.setFragmentListener(updateState)
            try {
                updaterUtils.beginTransaction(true)
                businessUnitClientRepository.clearTable()
                var i = 1
                for (item in result) {
                    businessUnitClientRepository.saveItem(item)
                    updateState.advance = 100 * i / result.size
                    update.setFragmentListener(updateState)
                    i++
                }
                updaterUtils.setTransactionSuccessful(true)
                status = 1
            } catch (ex: Exception) {
                AnalyticsLogger.logDebug("ERROR_UPDATE", ex.message?: "")
                ex.printStackTrace()
                status = 0
                errorMessage = "Error en Volumen (Un.Neg. Cli.)\n" + ex.message
            } finally {
                updaterUtils.endTransaction(true)
            }
            ResultUpdater(status, errorMessage)
        } catch (e: Exception) {
            e.printStackTrace()
            status = 0
            errorMessage = "Error en Volumen (Un.Neg. Cli.)\n" + e.message
            ResultUpdater(status, errorMessage)
        }
    }

    /**
     * Same sequence again for businessUnitSourceClientRepository, written with explicit returns
     * instead of try as an expression; the behaviour is the same.
     */
    suspend fun downloadVolumeByBusinessUnitSourceClient(update: UpdateCallback): ResultUpdater {
        if (MyApp.getCurrentMode() != 0) {
            status = 1
            return ResultUpdater(status, errorMessage)
        }
        val updateState = AdvanceState()
        updateState.message = "Recibiendo datos Volumen (Un.Neg. Cli. Fue.)"
        update.setFragmentListener(updateState)
        try {
            val c = Calendar.getInstance()
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH] + 1
            val response = businessUnitSourceClientRepository.getVolumeGroupByBusinessUnitSourceClient(year, month)
            if (!response.isSuccessful()) {
                status = 0
                errorMessage =
                    "Error en Volumen (Un.Neg. Cli. Fue.)\n" +
                            (if (response.message()?.isNotEmpty() == true) response.message() + " -" else "") +
                            " Code: " + response.code()
                return ResultUpdater(status, errorMessage)
            }
            updaterUtils.showDownloadSize(response.headers()["Content-Length"], "Volumen (Un.Neg. Cli. Fue.)", updateState, update)
            val result = response.body()
            if (result == null) {
                status = 0
                errorMessage =
                    "Error en Volumen (Un.Neg. Cli. Fue.)\n result = null"
                return ResultUpdater(status, errorMessage)
            }
            updateState.total = 100
            updateState.advance = 0
            update.setFragmentListener(updateState)
            try {
                updaterUtils.beginTransaction(true)
                businessUnitSourceClientRepository.clearTable()
                var i = 1
                for (item in result) {
                    businessUnitSourceClientRepository.saveItem(item)
                    updateState.advance = 100 * i / result.size
                    update.setFragmentListener(updateState)
                    i++
                }
                updaterUtils.setTransactionSuccessful(true)
                status = 1
            } catch (ex: Exception) {
                AnalyticsLogger.logDebug("ERROR_UPDATE", ex.message ?: "")
                ex.printStackTrace()
                status = 0
                errorMessage = "Error en Volumen (Un.Neg. Cli. Fue.)\n" + ex.message
            } finally {
                updaterUtils.endTransaction(true)
            }
            return ResultUpdater(status, errorMessage)
        } catch (e: Exception) {
            e.printStackTrace()
            status = 0
            errorMessage = "Error en Volumen (Un.Neg. Cli. Fue.)\n" + e.message
            return ResultUpdater(status, errorMessage)
        }
    }

    /**
     * Unlike the other steps, the repository returns a Pair rather than an HTTP response: first is
     * an error text where empty means success, and second is a nullable list of nullable items.
     */
    suspend fun downloadVolumeByGroupProductClient(update: UpdateCallback): ResultUpdater {
        if (MyApp.getCurrentMode() != 0) {
            status = 1
            return ResultUpdater(status, errorMessage)
        }
        val updateState = AdvanceState()
        updateState.message = "Recibiendo datos Volumen (Gr.Prod. Cli.)"
        update.setFragmentListener(updateState)
        try {
            val c = Calendar.getInstance()
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH] + 1
            val result = groupProductClientRepository.getFromAPIZip(year, month)
            // Any non-empty text in first is treated as a failure and copied into the message
            // after the step label.
            if (!result.first.isEmpty()) {
                status = 0
                errorMessage =
                    "Error en Volumen (Gr.Prod. Cli.)\n " +
                            result.first
                return ResultUpdater(status, errorMessage)
            }
            val listVolume: List<GroupProductClient?>? = result.second
            if (listVolume == null) {
                status = 0
                errorMessage =
                    "Error en Volumen (Gr.Prod. Cli.)\n result = null"
                return ResultUpdater(status, errorMessage)
            }
            // With no response headers here, the item count is passed as the size string instead
            // of a byte length.
            updaterUtils.showDownloadSize(listVolume.size.toString(), "Volumen (Gr.Prod. Cli.)", updateState, update)
            updateState.total = 100
            updateState.advance = 0
            update.setFragmentListener(updateState)
            try {
                updaterUtils.beginTransaction(true)
                groupProductClientRepository.deleteAll()
                var i = 1
                for (item in listVolume) {
                    // Null entries are skipped but still counted in i, so advance still reaches
                    // 100 on the last entry; e.g. 4 entries with one null report 25, 50, 75, 100.
                    item?.let {
                        groupProductClientRepository.saveGroupProductClient(item)
                    }
                    updateState.advance = 100 * i / listVolume.size
                    update.setFragmentListener(updateState)
                    i++
                }
                updaterUtils.setTransactionSuccessful(true)
                status = 1
            } catch (ex: Exception) {
                AnalyticsLogger.logDebug("ERROR_UPDATE", ex.message?: "")
                ex.printStackTrace()
                status = 0
                errorMessage = "Error en Volumen (Gr.Prod. Cli.)\n" + ex.message
            } finally {
                updaterUtils.endTransaction(true)
            }
            return ResultUpdater(status, errorMessage)
        } catch (e: Exception) {
            AnalyticsLogger.logDebug("ERROR_UPDATE", e.message?: "")
            status = 0
            errorMessage = "Error en Volumen (Gr.Prod. Cli.)\n" + e.message
            return ResultUpdater(status, errorMessage)
        }
    }

    /**
     * A resultCode of 1 maps to COMPLETE and any other value to FAIL, both reported for the
     * VOLUMEN_BUSINESSUNIT group.
     */
    fun notifyResult(result: ResultUpdater, update: UpdateCallback) {
        if (result.resultCode == 1) {
            update.onStatusChanged(UpdateStatusEnum.COMPLETE, UpdateGroupsEnum.VOLUMEN_BUSINESSUNIT)
        } else {
            update.onStatusChanged(UpdateStatusEnum.FAIL, UpdateGroupsEnum.VOLUMEN_BUSINESSUNIT)
        }
    }

    companion object {
        const val PAGE_SIZE = 8
    }
}
