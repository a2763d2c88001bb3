/*
 * Downloads monthly productivity data and then, only if that step returns code 1, the monthly
 * client productivity list, then reports COMPLETE or FAIL to the callback. Both steps write their
 * outcome into the shared resultCode and resultMessage fields, and download returns a
 * ResultUpdater built from those fields rather than from the last step's own result. Each step
 * registers its own progress state with the callback before the data source call.
 */
package com.fenmelor.pic.update.productivity

import app.messages.ResultUpdater
import com.fenmelor.pic.data.productivity.ProductivityDataSource
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.productivity.ProductivityMonthlyClient
import com.fenmelor.pic.update.UpdateFragment
import com.fenmelor.pic.update.notVendor.UpdateCallback
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.enums.UpdateGroupsEnum
import com.fenmelor.pic.util.enums.UpdateStatusEnum
import javax.inject.Inject
import updater.UpdaterUtils
import com.fenmelor.pic.update.showDownloadSize

class ProductivityUpdater @Inject constructor(
    private val productivityRepository: ProductivityDataSource,
    private val updaterUtils: UpdaterUtils,
) : ProductivityDownloader{

    /**
     * Shared by both steps and overwritten by each one that reaches the mode check.
     */
    var resultCode = 0
    var resultMessage = ""

    companion object {}

    override suspend fun download(callback: UpdateCallback?): ResultUpdater {
        var resultUpdater = downloadProductivityMonthly(callback)
        // A failed monthly step skips the client list, and its result goes straight to
        // reportStatus.
        if (resultUpdater.resultCode == 1)
            resultUpdater = downloadProductivityMonthlyClientList(callback)
        reportStatus(resultUpdater, callback)

        return ResultUpdater(resultCode,resultMessage)

    }

    suspend fun downloadProductivityMonthly(callback: UpdateCallback?): ResultUpdater {
        // When the update fragment is active or no activity is open, offline mode returns code 0
        // without touching the shared fields.
        if (UpdateFragment.isFragmentActive() || MyApp.activeActivities.isEmpty()) {
            if (MyApp.offlineMode) return ResultUpdater(0,"")
        }
        // Any currentMode other than 0 skips the download and reports code 1 with whatever message
        // the field already holds.
        return if (MyApp.currentMode != 0) {
            resultCode = 1
            ResultUpdater(resultCode,resultMessage)
        } else {
            val fragmentListener = UpdateFragment.AdvanceState().apply {
                message = "Recibiendo datos Productividad Mensual"
                advance = 0
                total = 0
            }
            // The listener is handed to the callback before showDownloadSize, so the progress
            // shown belongs to this step.
            callback?.setFragmentListener(fragmentListener)
            updaterUtils.showDownloadSize("100", "Productividad Mensual", fragmentListener, callback)
            val resultUpdater = productivityRepository.getProductivityMonthly()
            resultCode = resultUpdater.resultCode
            resultMessage = resultUpdater.errorDescription
            ResultUpdater(resultCode,resultMessage)
        }
    }

    suspend fun downloadProductivityMonthlyClientList(callback: UpdateCallback?): ResultUpdater {
        if (UpdateFragment.isFragmentActive() || MyApp.activeActivities.isEmpty()) {
            if (MyApp.offlineMode) return ResultUpdater(0,"")
        }
        return if (MyApp.currentMode != 0) {
            resultCode = 1
            ResultUpdater(resultCode,resultMessage)
        } else {
            val fragmentListener = UpdateFragment.AdvanceState().apply {
                message = "Recibiendo datos Productividad Mensual Clientes"
                advance = 0
                total = 0
            }
            callback?.setFragmentListener(fragmentListener)
            try {
                updaterUtils.showDownloadSize("100", "Productividad Mensual Clientes", fragmentListener, callback)
                // Download remote data
                val listCstProductivityMonthlyClient = arrayListOf<ProductivityMonthlyClient>()
                // The fetch starts at 0 with an empty list, and only its code and errorDescription
                // are kept.
                val resultUpdater = productivityRepository.fetchProductivityClients(0, listCstProductivityMonthlyClient )
                resultCode = resultUpdater.resultCode
                resultMessage = resultUpdater.errorDescription
            } catch (e: Exception) {
                AnalyticsLogger.logDebug("ERROR_UPDATE", e.message ?: "")
                e.printStackTrace()
                resultCode = 0
                resultMessage = e.message.toString()
            }
            ResultUpdater(resultCode,resultMessage)
        }
    }

    fun reportStatus( result: ResultUpdater, callback: UpdateCallback?){
        // Only code 1 counts as COMPLETE, and nothing is reported when callback is null.
        when (result.resultCode) {
            1 -> {
                callback?.onStatusChanged(UpdateStatusEnum.COMPLETE, UpdateGroupsEnum.PRODUCTIVITY)
            }
            else -> {
                callback?.onStatusChanged(UpdateStatusEnum.FAIL, UpdateGroupsEnum.PRODUCTIVITY)
            }
        }
    }
}
