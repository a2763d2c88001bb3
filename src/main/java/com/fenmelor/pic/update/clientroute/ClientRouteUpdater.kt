/*
 * Fetches the day's client route IDs from the repository and stores each one locally inside a
 * single transaction, then reports COMPLETE or FAIL for the CLIENTS_ROUTES group through the
 * callback. download runs downloadClientsRoute, which sets the resultCode and resultMessage fields
 * on every path, then passes the returned object to notifyResult, and finally builds the returned
 * ResultUpdater from those fields. A code of 1 means success and 0 means failure. When the current
 * mode is not 0, nothing is fetched and the step counts as a success.
 */
package com.fenmelor.pic.update.clientroute

import app.messages.ResultUpdater
import app.repository.ClientRouteRepository
import com.fenmelor.pic.model.ClientRoute
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.update.UpdateFragment
import com.fenmelor.pic.update.notVendor.UpdateCallback
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.enums.UpdateGroupsEnum
import com.fenmelor.pic.util.enums.UpdateStatusEnum
import javax.inject.Inject
import updater.UpdaterUtils
import com.fenmelor.pic.update.showDownloadSize

class ClientRouteUpdater @Inject constructor(
    private val clientRouteRepository: ClientRouteRepository,
    private val updaterUtils: UpdaterUtils
) : ClientRouteDownloader {
    /**
     * These fields are shared between downloadClientsRoute and download, which reads them after
     * the download finishes.
     */
    private var resultCode: Int = 0
    private var resultMessage: String = ""

    /**
     * The value returned here and the object passed to notifyResult carry the same code and
     * message, because both come from the fields set during the download.
     */
    override suspend fun download(update: UpdateCallback): ResultUpdater? {
        val call = downloadClientsRoute(update)
        notifyResult(call, update)
        return ResultUpdater(resultCode, resultMessage)
    }

    private suspend fun downloadClientsRoute(callback: UpdateCallback): ResultUpdater {
        // Route download only applies when the current mode is 0; otherwise it counts as done
        if (MyApp.getCurrentMode() != 0) {
            resultCode = 1
            return ResultUpdater(resultCode, resultMessage)
        }

        // Progress starts at zero because the size is not yet known; showDownloadSize later
        // updates this state from the Content-Length header.
        val status = UpdateFragment.AdvanceState()
        status.message = "Recibiendo datos Ruta del Día"
        status.total = 0
        status.advance = 0
        callback.setFragmentListener(status)

        try {
            var response = clientRouteRepository.getRouteClientIds()

            // For example, a message of "Not Found" with code 404 gives "Error en Ruta del
            // Día\nNot Found - Code: 404", while an empty message gives "Error en Ruta del Día\n
            // Code: 404".
            if (!response.isSuccessful) {
                resultCode = 0
                val error = response.message()
                resultMessage = "Error en Ruta del Día\n" +
                        (if((!error.isNullOrEmpty())) (response.message() + " -") else "") + " Code: " + response.code()
                return ResultUpdater(resultCode, resultMessage)
            }

            updaterUtils.showDownloadSize(
                response.headers().get("Content-Length"),
                "Ruta del Día",
                status,
                callback
            )

            val result = response.body()

            if(result == null) {
                resultCode = 0
                resultMessage = "Error en Ruta del Día\n result = null"
                return ResultUpdater(resultCode, resultMessage)
            }

            try {
                // sync and every save run inside one transaction. setTransactionSuccessful is
                // reached only after all items have been saved.
                updaterUtils.beginTransaction(true)
                clientRouteRepository.sync()

                for (item in result) {
                    clientRouteRepository.saveClientRoute(ClientRoute(item))
                }

                updaterUtils.setTransactionSuccessful(true)
                resultCode = 1
                return ResultUpdater(resultCode, resultMessage)

            } catch (e: Exception) {
                AnalyticsLogger.logDebug("ERROR_UPDATE", e.message ?: "")
                e.printStackTrace()

                resultCode = 0
                resultMessage = "Error en Ruta del Día\n" + e.message

                return ResultUpdater(resultCode, resultMessage)
            }finally {
                updaterUtils.endTransaction(true)
            }
        } catch (e: Exception) {
            AnalyticsLogger.logDebug("ERROR_UPDATE", e.message ?: "")
            e.printStackTrace()

            resultCode = 0
            resultMessage = "Error en Ruta del Día\n" + e.message

            return ResultUpdater(resultCode, resultMessage)
        }
    }

    companion object

    /**
     * Only a code of 1 reports COMPLETE. Any other value, including 0, reports FAIL.
     */
    fun notifyResult(result: ResultUpdater, update: UpdateCallback) {
        val resultCode = result.resultCode

        if (resultCode == 1) {
            update.onStatusChanged(
                UpdateStatusEnum.COMPLETE,
                UpdateGroupsEnum.CLIENTS_ROUTES
            )
            return
        }
        update.onStatusChanged(
            UpdateStatusEnum.FAIL,
            UpdateGroupsEnum.CLIENTS_ROUTES
        )
    }
}
