/*
 * Base for the non-vendor download repositories: a subclass supplies downloadLogic and
 * getGroupLabel, and its download entry point calls registerProgressAndDownload, which reports 0%
 * progress before downloadLogic and 100% after it. Subclasses then report the outcome through
 * markComplete or buildFailureResult. Both draw on one prebuilt success result and one error
 * result whose text embeds the group label.
 */
package com.fenmelor.pic.data.repositories

import com.fenmelor.pic.update.UpdateFragment
import com.fenmelor.pic.update.notVendor.UpdateCallback
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.enums.UpdateGroupsEnum
import com.fenmelor.pic.util.enums.UpdateStatusEnum
import app.messages.ResultUpdater
import app.repository.OrderDownloader

abstract class NotVendorBaseRepository: OrderDownloader {

    protected abstract suspend fun downloadLogic(update: UpdateCallback): ResultUpdater
    protected abstract fun getGroupLabel(): String

    /**
     * Fixed success value with code 1 and an empty description; getSuccessResult returns this same
     * instance on every call.
     */
    private val successResult = ResultUpdater(1, "")
    // Built during construction, so getGroupLabel() must not depend on subclass state
    private val errorResult = ResultUpdater(0, errorMessage())
    private val completeStatus = UpdateStatusEnum.COMPLETE
    private val failStatus = UpdateStatusEnum.FAIL

    private fun errorMessage(): String = "Error al descargar: ${getGroupLabel()}"

    protected fun getSuccessResult(): ResultUpdater = successResult

    protected fun buildFailureResult(
        update: UpdateCallback,
        groupName: UpdateGroupsEnum,
        repoTag: String,
        error: String?
    ): ResultUpdater {
        AnalyticsLogger.logDebug(repoTag, error.toString())
        markFailed(update, groupName)
        // Adds the error after a space, so label "Clientes\n" with error "timeout" gives "Error al
        // descargar: Clientes\n timeout"; a null error returns the shared errorResult unchanged.
        return error?.let { errorResult.copy(errorDescription = "${errorResult.errorDescription} $it") }
            ?: errorResult
    }

    protected fun markComplete(update: UpdateCallback, group: UpdateGroupsEnum) =
        update.onStatusChanged(completeStatus, group)

    protected fun markFailed(update: UpdateCallback, group: UpdateGroupsEnum) =
        update.onStatusChanged(failStatus, group)

    private fun reportProgress(update: UpdateCallback, progress: Int, text: String) =
        update.setFragmentListener(UpdateFragment.DownloadProgress("Recibiendo datos: $text", progress, progress))

    protected suspend fun registerProgressAndDownload(update: UpdateCallback, name: String): ResultUpdater {
        reportProgress(update, 0, name)
        val result = downloadLogic(update)
        // The 100 report is sent whatever result comes back, but it is skipped if downloadLogic
        // throws.
        reportProgress(update, 100, name)
        return result
    }

    companion object
}
