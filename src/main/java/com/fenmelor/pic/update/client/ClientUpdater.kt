/*
 * Refreshes the e-commerce code stored on each local client by calling one of two remote services.
 * The service is chosen by the value of otherDataSource.getBatteryLevel(). download decides
 * whether a refresh runs, for which seller and whether it is forced. downloadClientsECommerceCodes
 * reads the codes from the login token, fetches the customer mappings and writes them inside a
 * transaction while it reports progress. The outcome travels through the shared status and message
 * fields, which each step overwrites; download returns those fields and, when allowed, reports
 * COMPLETE or FAIL to the callback.
 */
package com.fenmelor.pic.update.client

import com.auth0.android.jwt.JWT
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.adapter.ecommerce.ECommerceCustomerResponse
import com.fenmelor.pic.model.adapter.ecommerce.ECommerceCustomerResponseTracy
import com.fenmelor.pic.model.adapter.login.LoginUserItemResponse
import com.fenmelor.pic.services.AxPicServicePed360
import com.fenmelor.pic.services.AxPicServiceTracy
import com.fenmelor.pic.update.UpdateFragment
import com.fenmelor.pic.update.notVendor.UpdateCallback
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.enums.UpdateGroupsEnum
import com.fenmelor.pic.util.enums.UpdateStatusEnum
import com.google.firebase.crashlytics.FirebaseCrashlytics
import updater.UpdaterUtils
import com.fenmelor.pic.update.showDownloadSize
import java.io.Serializable
import javax.inject.Inject
import config.FeatureFlags
import app.repository.ClientRepository as ClientSource
import app.repository.LoginRepository as CredentialsSource
import app.repository.SessionState as OtherDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.cache.SyncManager as DataUpdateController
import app.messages.ResultUpdater as UpdateResult
import retrofit2.Response

/**
 * Keeps status and message on the instance, so a call's result depends on which steps ran and in
 * what order; concurrent download calls would overwrite each other's fields.
 */
class ClientUpdater @Inject constructor(
    private val credencialesSource: CredentialsSource,
    private val clientSource: ClientSource,
    private val otherDataSource: OtherDataSource,
    private val actualizacionDatosController: DataUpdateController,
    private val updaterUtils: UpdaterUtils,
    private val axPicServicePed360: AxPicServicePed360,
    private val axPicServiceTracy: AxPicServiceTracy
) : ClientDownloader {
    // 1 when the last step completed, 0 on error
    private var status: Int = 0
    /**
     * Holds the error text from the last step that failed; download never clears it, so it can
     * carry over from an earlier call.
     */
    private var message: String = ""
    /**
     * Returns UpdateResult built from the status and message fields; the local result only decides
     * whether the focused step runs and which state notifyResult reports.
     */
    override suspend fun download(
        notifyStatus: UpdateCallback?,
        isFocusedRole: Boolean
    ): UpdateResult {
        var result: UpdateResult
        // A null user id becomes empty, which skips the focused refresh below and lets the other
        // branch run a background refresh instead.
        val sellerCode = (otherDataSource.getUserId() ?: "")
        // For a focused role, success is marked at once so the forced focused refresh below always
        // runs when a seller code exists.
        if (isFocusedRole) {
            status = 1
            result = UpdateResult(status, message)
        } else if (!otherDataSource.isEcommerceLoaded()) {
            result = downloadClientsECommerceCodes(
                notifyStatus,
                credencialesSource.getPinValue(),
                isFocusedUser = false,
                force = false
            )
        } else {
            // For type 0 or 1 with no seller code, a refresh runs on the IO dispatcher with the
            // PIN as seller; status is then set to 1 regardless, but message keeps what the
            // refresh wrote.
            if (otherDataSource.getBatteryLevel() == 0 || otherDataSource.getBatteryLevel() == 1) {
                val progress = UpdateFragment.UpdateProgress()
                progress.message = "Recibiendo datos ECommerce ID"
                notifyStatus?.onProgress(progress)
                if (sellerCode.isEmpty()) {
                    withContext(Dispatchers.IO) {
                        downloadEcommerceIdResult()
                    }
                }
            }
            status = 1
            result = UpdateResult(status, message)
        }
        // Runs only after a successful first step; force equals isFocusedRole, so for a focused
        // role it bypasses the type check.
        if (sellerCode.isNotEmpty() && result.resultCode == 1) {
            result = downloadClientsECommerceCodes(
                notifyStatus,
                sellerCode,
                isFocusedUser = true,
                force = isFocusedRole
            )
        }
        // The callback hears the outcome only for type 0 or 1, or for a focused role.
        if (otherDataSource.getBatteryLevel() == 0 || otherDataSource.getBatteryLevel() == 1 || isFocusedRole) {
            notifyResult(result, notifyStatus)
        }
        return UpdateResult(status, message)
    }

    private suspend fun downloadClientsECommerceCodes(
        notifyStatus: UpdateCallback?,
        sellerCode: String,
        isFocusedUser: Boolean,
        force: Boolean
    ): UpdateResult {
        try {
            // A skipped refresh counts as success, since the else branch sets status 1.
            if (otherDataSource.getBatteryLevel() == 0 || otherDataSource.getBatteryLevel() == 1 || force) {
                val progress = UpdateFragment.UpdateProgress()
                // This local message shadows the field, which is why error text is written through
                // this.message.
                val message = "Recibiendo datos " + if (isFocusedUser) "ECommerce ID Usuario Enfocado" else "ECommerce ID"
                progress.message = message
                progress.maxProgress = 0
                progress.progress = 0
                notifyStatus?.onProgress(progress)

                val auth0 = JWT(credencialesSource.getUserName())
                // The token is built from getUserName(); the first claim's comma-separated list is
                // used, and the second claim is the fallback only when the first is absent.
                // Example: "A,B" gives two codes.
                val ecommerceCodes = auth0.getClaim(LoginUserItemResponse.ecommerceIdsClaim()).asString()?.split(",")
                    ?: auth0.getClaim(LoginUserItemResponse.ecommerceClientIdsClaim()).asString()?.split(",")

                val type = otherDataSource.getBatteryLevel()
                // With neither claim present, the method returns the current fields unchanged.
                // Each code overwrites status and message, so the last code's outcome is the
                // result.
                for (ecommerceCode in ecommerceCodes ?: return UpdateResult(status, this.message)) {
                    var response: Response<List<Serializable>>? = null
                    // Type 2 with the flag off, and any other type, leave response null and
                    // produce the error branch.
                    when {
                        type == 0 || type == 1 -> {
                            response = axPicServicePed360.getECommerceCodes(
                                ecommerceCode,
                                sellerCode
                            ) as Response<List<Serializable>>
                        }
                        type == 2 && FeatureFlags.isTracyEnabled() -> {
                            response = axPicServiceTracy.getECommerceCodes(
                                sellerCode
                            ) as Response<List<Serializable>>
                        }
                    }
                    // Copied into a val so the null check smart-casts it.
                    val finalResponse = response
                    if (finalResponse == null) {
                        this.message = "Error en ECommerce ID\nLa setting Axia.VersionAxia tiene un valor inválido o no existe"
                        status = 0
                    } else {
                        if (finalResponse.isSuccessful) {
                            // Passes the Content-Length header, which may be null, for the size
                            // display.
                            updaterUtils.showDownloadSize(
                                finalResponse.headers()["Content-Length"],
                                if (isFocusedUser) "ECommerce ID Usuario Enfocado" else "ECommerce ID",
                                progress,
                                notifyStatus
                            )
                            val clientsResponse: List<Serializable>? = finalResponse.body()
                            if (clientsResponse == null) {
                                status = 0
                                this.message = "Error en ECommerce ID" + "\nThe body of the response is null"
                            } else {
                                try {
                                    // The writes and loadVentaData share one transaction. It is
                                    // marked successful only after all of them, and endTransaction
                                    // in finally closes it on every path.
                                    updaterUtils.beginTransaction(true)
                                    progress.maxProgress = 100
                                    progress.progress = 0
                                    notifyStatus?.onProgress(progress)

                                    var count = 1
                                    for (clientErpId in clientsResponse) {
                                        if (type == 0 || type == 1) {
                                            // Element type follows type: ECommerceCustomerResponse
                                            // for 0 or 1 and ECommerceCustomerResponseTracy for 2;
                                            // other types just advance progress.
                                            val ecommerceCustomerResponse = clientErpId as ECommerceCustomerResponse
                                            val cliente = clientSource.findClientByCode(ecommerceCustomerResponse.clientErpId)
                                            cliente?.apply {
                                                // Only clients owned by this seller get the new
                                                // code; unknown ERP ids are skipped.
                                                if (vendedor == sellerCode) {
                                                    this.eCommerceCode =
                                                        ecommerceCustomerResponse.clientEcommerceId
                                                    clientSource.saveClient(this)
                                                }
                                            }
                                        } else if (type == 2) {
                                            replaceClientEcommerceTracy(clientErpId as ECommerceCustomerResponseTracy, sellerCode)
                                        }
                                        // Integer percentage of items processed: with 3 items it
                                        // goes 33, 66, 100.
                                        progress.progress = count * 100 / clientsResponse.size
                                        notifyStatus?.onProgress(progress)
                                        count++
                                    }

                                    actualizacionDatosController.loadVentaData()
                                    updaterUtils.setTransactionSuccessful(true)

                                    status = 1
                                } catch (e: java.lang.Exception) {
                                    AnalyticsLogger.logError("ERROR_UPDATE", e.message ?: "")
                                    e.printStackTrace()
                                    status = 0
                                    this.message = "Error en ECommerce ID\n${e.message}"
                                } finally {
                                    updaterUtils.endTransaction(true)
                                }
                            }
                        } else {
                            // With message "Not Found" and code 404 the text ends "Not Found -
                            // Code: 404"; an empty message gives " Code: 404".
                            this.message = "Error en ECommerce ID" +
                                    "\n" +
                                    (if (finalResponse.message().isNullOrEmpty()) "" else finalResponse.message() + " -") +
                                    " Code: " +
                                    finalResponse.code()
                            status = 0
                        }
                    }
                }
            } else {
                status = 1
            }
        } catch (e: java.lang.Exception) {
            this.message = "Error en ECommerce ID\n" + e.message
            FirebaseCrashlytics.getInstance().recordException(e)
            status = 0
        }

        // Here message refers to the field, because the local one is scoped to the if block.
        return UpdateResult(status, message)
    }

    /** Refreshes the clients' ecommerce codes for the PIN's seller, without progress reports. */
    private suspend fun downloadEcommerceIdResult(): UpdateResult =
        downloadClientsECommerceCodes(null, credencialesSource.getPinValue(), isFocusedUser = false, force = false)

    /**
     * One Tracy entry maps several ERP ids to a single customerLocationId, which is applied to
     * each matching client that belongs to the seller.
     */
    private suspend fun replaceClientEcommerceTracy(
        ecommerceCustomerResponseTracy: ECommerceCustomerResponseTracy,
        sellerCode: String
    ) {
        for (clientErpId in ecommerceCustomerResponseTracy.clientErpIds) {
            clientSource.findClientByCode(clientErpId)?.apply {
                if (vendedor == sellerCode) {
                    this.eCommerceCode = ecommerceCustomerResponseTracy.customerLocationId
                    clientSource.saveClient(this)
                }
            }
        }
    }

    /**
     * resultCode 1 reports COMPLETE and anything else reports FAIL, both under
     * PEDIDOS360MASTERDATA; a null callback receives nothing.
     */
    fun notifyResult(result: UpdateResult, callback: UpdateCallback?) {
        if (result.resultCode == 1) {
            callback?.onStatusChanged(
                UpdateStatusEnum.COMPLETE,
                UpdateGroupsEnum.PEDIDOS360MASTERDATA
            )
        } else {
            callback?.onStatusChanged(
                UpdateStatusEnum.FAIL,
                UpdateGroupsEnum.PEDIDOS360MASTERDATA
            )
        }
    }

    companion object {
        const val MAX_ATTEMPTS = 8
    }
}
