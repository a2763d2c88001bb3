/*
 * Downloads the clients of a non-vendor user from the service, converts the body into
 * SellerWithClientsResponse items and syncs them into the local database inside one ActiveAndroid
 * transaction. download goes through the base progress wrapper into downloadLogic. downloadLogic
 * marks the CORE_DATA_CLIENTS group complete or failed on the callback and returns the matching
 * ResultUpdater.
 */
package com.fenmelor.pic.data.repositories

import com.activeandroid.ActiveAndroid
import com.fenmelor.pic.services.AxPicServiceDPlus
import com.fenmelor.pic.update.notVendor.UpdateCallback
import com.fenmelor.pic.util.ResponseBodyConverter
import com.fenmelor.pic.util.enums.UpdateGroupsEnum
import javax.inject.Inject
import app.cache.SyncManager
import app.messages.ResultUpdater
import com.google.gson.reflect.TypeToken
import app.repository.CatalogDownloader
import app.sales.SellerWithClientsResponse

class NotVendorClientsRepository @Inject constructor(
    private val axPicServiceDPlus: AxPicServiceDPlus,
    private val clientsResponseMapper: SyncManager,
    private val zipUtils: ResponseBodyConverter
) : NotVendorBaseRepository(), CatalogDownloader {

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

            val response = axPicServiceDPlus.getClientsOfNotVendorUser()

            // A failed call and a successful call with no body both reach the throw below, so both
            // end in the failure path.
            if (response.isSuccessful && response.body() != null) {
                val clientsFile = response.body()!!
                val data = zipUtils.convert<List<SellerWithClientsResponse>>(
                    clientsFile,
                    object : TypeToken<List<SellerWithClientsResponse>>() {}
                )
                // If conversion yields null nothing is synced, yet the transaction is still marked
                // successful and the group complete.
                data?.let { clientsResponseMapper.sync(it) }
            } else {
                // For example, a success with a null body gives "The body of the response is
                // null", a 500 with an empty message gives "Code: 500", and a 404 with "Not Found"
                // gives "Not Found - Code: 404".
                throw Exception(
                    if (response.isSuccessful) "The body of the response is null" else
                        if (response.message().isNullOrEmpty()) "Code: ${response.code()}" else
                            "${response.message()} - Code: ${response.code()}"
                )
            }

            ActiveAndroid.setTransactionSuccessful()

            // The status change is sent before the finally block ends the transaction, so
            // listeners hear of completion before the commit happens.
            markComplete(update, getUpdateGroup())

            return getSuccessResult()
        } catch (e: Exception) {
            return buildFailureResult(
                update, getUpdateGroup(),
                "Not Vendor Clients Repo", e.message
            )
        } finally {
            // The transaction commits only if setTransactionSuccessful ran; after any caught
            // exception it ends without that call, so the sync is rolled back.
            if (ActiveAndroid.inTransaction()) {
                ActiveAndroid.endTransaction()
            }
        }
    }

    override fun getGroupLabel() = "Clientes\n"

    fun getUpdateGroup() = UpdateGroupsEnum.CORE_DATA_CLIENTS

    companion object
}
