/*
 * Downloads the scheduled clients across tenants, converts the body into ScheduledClientsResponse
 * items and has the visit-day repository create visits from them, all inside one ActiveAndroid
 * transaction. The flow mirrors the clients repository: download wraps downloadLogic in progress
 * reports. The SCHEDULED_CLIENTS group is then marked complete or failed on the callback before
 * the ResultUpdater is returned.
 */
package com.fenmelor.pic.data.repositories

import com.activeandroid.ActiveAndroid
import com.fenmelor.pic.services.AxPicServiceDPlus
import com.fenmelor.pic.update.notVendor.UpdateCallback
import com.fenmelor.pic.util.ResponseBodyConverter
import com.fenmelor.pic.util.enums.UpdateGroupsEnum
import app.dao.VisitDayRepository
import javax.inject.Inject
import app.messages.ResultUpdater
import com.google.gson.reflect.TypeToken
import app.repository.HistoryDownloader
import app.sales.ScheduledClientsResponse

class NotVendorScheduledClientsRepository @Inject constructor(
    private val axPicServiceDPlus: AxPicServiceDPlus,
    private val clienteDiaVisitaDAO: VisitDayRepository,
    private val zipUtils: ResponseBodyConverter
) : NotVendorBaseRepository(), HistoryDownloader {

    override suspend fun download(update: UpdateCallback): ResultUpdater {
        return registerProgressAndDownload(update, getGroupLabel())
    }

    override suspend fun downloadLogic(update: UpdateCallback): ResultUpdater {
        try {
            // Close any transaction still open before starting a new one
            if (ActiveAndroid.inTransaction()) {
                ActiveAndroid.endTransaction()
            }

            ActiveAndroid.beginTransaction()

            // Exceptions from this call, such as network errors, are caught below and turned into
            // the failure result, so downloadLogic returns rather than throws for them.
            val response = axPicServiceDPlus.getMultipleTenantsScheduledClients()

            if (response.isSuccessful && response.body() != null) {
                val scheduledClientsResponse = response.body()!!
                val data =
                    zipUtils.convert<List<ScheduledClientsResponse>>(
                        scheduledClientsResponse,
                        object : TypeToken<List<ScheduledClientsResponse>>() {}
                    )
                // The list is copied into a mutable list before it is handed over; a null
                // conversion result skips visit creation but still lets the transaction commit.
                data?.let { clienteDiaVisitaDAO.createVisitsFromSchedule(data.toMutableList()) }
            } else {
                // The same message rules as in the clients repository apply, so an unsuccessful
                // 503 with no message throws "Code: 503".
                throw Exception(
                    if (response.isSuccessful) "The body of the response is null" else
                        if (response.message().isNullOrEmpty()) "Code: ${response.code()}" else
                            "${response.message()} - Code: ${response.code()}"
                )
            }

            ActiveAndroid.setTransactionSuccessful()

            markComplete(update, getUpdateGroup())

            return getSuccessResult()
        } catch (e: Exception) {
            // The tag goes to the debug log together with e.message, and the group is marked FAIL
            // before the error result is returned.
            return buildFailureResult(
                update, getUpdateGroup(),
                "Not Vendor Scheduled Clients Repo", e.message
            )
        } finally {
            // Without the earlier setTransactionSuccessful, ending here discards the created
            // visits; after success the same call commits them.
            if (ActiveAndroid.inTransaction()) {
                ActiveAndroid.endTransaction()
            }
        }
    }

    /**
     * The trailing newline becomes part of the progress text "Recibiendo datos: ..." and of the
     * error description built from this label.
     */
    override fun getGroupLabel() = "Clientes Programados\n"

    fun getUpdateGroup() = UpdateGroupsEnum.SCHEDULED_CLIENTS

    companion object

}
