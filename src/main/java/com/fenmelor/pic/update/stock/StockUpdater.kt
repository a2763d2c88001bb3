/*
 * Downloads warehouses and the links between clients and warehouses into local storage, and
 * reports progress through an optional callback. The entry point first runs a general pass, which
 * is either a sync of both repositories or a full download with the stored PIN value, depending on
 * a session flag. When a user id is stored, it then runs a focused pass keyed by that id, which
 * only adds records that are missing locally. Each pass fetches warehouses first and fetches
 * client links only when that step returns code 1, because links are kept only for warehouse codes
 * already stored. The status and message fields are shared across these calls and carry each
 * step's outcome back to the entry point.
 */
package com.fenmelor.pic.update.stock

import app.messages.ResultUpdater
import app.repository.ClientRepository
import app.repository.LoginRepository
import app.repository.SessionState
import updater.UpdaterUtils
import com.fenmelor.pic.update.showDownloadSize
import app.warehouse.service.WarehouseClientRepository
import app.warehouse.service.WarehouseRepository
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.warehouse.WarehouseClient
import com.fenmelor.pic.update.UpdateFragment
import com.fenmelor.pic.update.notVendor.UpdateCallback
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.enums.ConditionWarehouse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The two warehouse repositories serve both remote fetches and local reads and writes. The client
 * repository is used only for lookups by location id.
 */
class StockUpdater @Inject constructor(
    private val warehouseRepository: WarehouseRepository,
    private val warehouseClientRepository: WarehouseClientRepository,
    private val clientRepository: ClientRepository,
    private val otherDataRepository: SessionState,
    private val credencialesRepository: LoginRepository,
    private val updaterUtils: UpdaterUtils
) : StockDownloader {

    companion object {}

    /**
     * Result code of the latest download step: 1 after a completed step, 0 after an error. Early
     * returns on cancellation build their own 0 result and leave this field as it was, so the
     * focused-pass check in the entry point reads the last assigned value.
     */
    private var status = 0
    /**
     * Error text from the latest failure. It is not cleared on success, so a successful result
     * carries whatever text was set earlier.
     */
    private var message = ""

    override suspend fun downloadStockWithMultipleWarehouse(
        callback: UpdateCallback?,
        isFocused: Boolean
    ): ResultUpdater {
        // A missing user id becomes the empty string, and its emptiness then chooses between
        // unfiltered and vendor-specific behaviour below.
        val userVendor = otherDataRepository.getUserId() ?: ""

        if (!isFocused) {
            // When this session flag is set, the general pass downloads nothing. It only syncs
            // both repositories, and only when no user id is stored. Either way, status is forced
            // to 1 so the focused pass can follow.
            if (otherDataRepository.isVibrationEnabled()) {
                val advanceState = UpdateFragment.AdvanceState()
                advanceState.message = "Recibiendo datos Depósitos"
                callback?.setFragmentListener(advanceState)

                if (userVendor.isEmpty()) {
                    withContext(Dispatchers.IO) {
                    }

                    // Sync warehouses and warehouse clients
                    warehouseRepository.sync()
                    warehouseClientRepository.sync()
                }

                status = 1
            } else {
                // Download all Warehouses
                val credentials = credencialesRepository.getPinValue()
                // The general pass authenticates with the stored PIN value and saves every
                // warehouse returned.
                val result = downloadWarehouses(callback, credentials, false)

                if (result.resultCode == 1) {
                    // Client links are fetched only after warehouses succeed. When a user id is
                    // stored, links are limited to clients whose vendedor equals the credential
                    // passed, which here is the PIN value.
                    downloadWarehousesClients(
                        callback,
                        credentials,
                        false,
                        userVendor.isNotEmpty()
                    )
                }
            }

        } else {
            // A focused call skips the general pass and goes straight to the user-specific
            // download.
            status = 1
        }

        // Download Warehouses for focused vendor
        if (userVendor.isNotEmpty() && status == 1) {
            // Runs only when a user id exists and the preceding step left status at 1. The user id
            // is used as the credential, and focused mode adds only records that are not already
            // stored.
            val result = downloadWarehouses(callback, userVendor, true)
            if (result.resultCode == 1) {
                downloadWarehousesClients(callback, userVendor, true, true)
            }
        }

        // Returns the shared fields, so the result reflects whichever step last assigned them.
        return ResultUpdater(status, message)
    }

    /**
     * Fetches the warehouse list, then, inside a transaction, optionally syncs and saves each
     * entry while reporting percentage progress. Returns code 1 once the loop completes, even if
     * individual saves failed and were only logged.
     */
    private suspend fun downloadWarehouses(
        callback: UpdateCallback?,
        credential: String,
        isFocused: Boolean
    ): ResultUpdater {
        // Validate session and cancellation
        if ((UpdateFragment.isCancelled() ||
                    MyApp.activeActivities.isEmpty()) && MyApp.sessionActive
        ) {
            // Aborts only while a session is active and either the update was cancelled or no
            // activity remains. With no active session these conditions are ignored. The same
            // check is repeated after the fetch and before each record.
            return ResultUpdater(0, "")
        }

        // Setup progress state
        val advanceState = UpdateFragment.AdvanceState()
        advanceState.message =
            "Recibiendo datos " + (if (isFocused) "Depósitos Usuario Enfocado" else "Depósitos")
        // Total and advance start at 0 because the download size is not yet known.
        // showDownloadSize later receives the Content-Length header.
        advanceState.total = 0
        advanceState.advance = 0
        callback?.setFragmentListener(advanceState)

        try {
            // Fetch all Warehouses from API
            val warehousesResponse = warehouseRepository.fetchDistributors(credential)

            // Validate session after fetching
            if ((UpdateFragment.isCancelled() ||
                        MyApp.activeActivities.isEmpty()) && MyApp.sessionActive
            ) {
                return ResultUpdater(0, "")
            }

            // Process response
            if (!warehousesResponse.isSuccessful) {
                status = 0
                // The server message is included only when it is non-empty. For example, an empty
                // message with code 500 gives "Error en Depósitos\n Code: 500", while "Not Found"
                // with 404 gives "Error en Depósitos\nNot Found - Code: 404".
                message =
                    "Error en Depósitos\n" + (if (warehousesResponse.message()
                            .isNullOrEmpty()
                    ) ""
                    else warehousesResponse.message() + " -") +
                            " Code: " + warehousesResponse.code()
                return ResultUpdater(status, message)
            }

            // Update progress based on content length
            updaterUtils.showDownloadSize(
                warehousesResponse.headers().get("Content-Length"),
                if (isFocused) "Depósitos Usuario Enfocado" else "Depósitos",
                advanceState,
                callback
            )

            // Handle null response
            if (warehousesResponse.body() == null) {
                // A successful response with no body is treated as an error, not as an empty list.
                status = 0
                message = "Error en Depósitos\n result = null"
                return ResultUpdater(status, message)
            }

            try {
                // The transaction flag is the negation of sessionActive. The finally block ends
                // the transaction with the same flag whether the body returns normally, returns on
                // cancellation or throws.
                updaterUtils.beginTransaction(!MyApp.sessionActive)

                // Sync local data with remote
                if (!isFocused) {
                    // Only the general pass syncs before saving. The focused pass keeps existing
                    // local data and adds to it.
                    warehouseRepository.sync()
                }

                // Update progress state
                advanceState.total = 100
                advanceState.advance = 0
                callback?.setFragmentListener(advanceState)

                // Process each warehouse
                var progress = 1
                // The body is copied into a new list, and its size drives the percentage. An empty
                // list skips the loop, so the division below never runs with a total of zero.
                val warehouses = ArrayList(warehousesResponse.body()!!)
                val total = warehouses.size

                for (remoteWarehouse in warehouses) {

                    // Validate session during processing
                    if ((UpdateFragment.isCancelled() ||
                                MyApp.activeActivities.isEmpty()) && MyApp.sessionActive
                    ) {
                        return ResultUpdater(0, "")
                    }

                    // Progress uses integer division: with 3 warehouses, advance goes 33, 66, 100.
                    // A failing record skips the increment, so later records report a lower
                    // percentage and the bar can end below 100.
                    try {
                        // Save warehouse; when focused, only if it doesn't exist locally
                        val localWarehouse =
                            if (isFocused) warehouseRepository.getWarehouse(remoteWarehouse.code) else null

                        // In general mode every remote warehouse is saved. In focused mode a
                        // warehouse is saved only when getWarehouse finds no local record with the
                        // same code.
                        if (!isFocused || localWarehouse == null) {
                            warehouseRepository.save(remoteWarehouse)
                        }

                        // Update progress
                        advanceState.advance = progress * 100 / total
                        callback?.setFragmentListener(advanceState)
                        progress++
                    } catch (e: java.lang.Exception) {
                        // A failure on one warehouse is logged, and the loop continues with the
                        // next one.
                        AnalyticsLogger.instance.logVerbose(
                            "Warehouse",
                            "\nWarehouse: update error: " + e.message
                        )
                    }
                }

                // Finalize successful download
                updaterUtils.setTransactionSuccessful(!MyApp.sessionActive)
                // Status becomes 1 only after setTransactionSuccessful returns, and message keeps
                // its earlier text.
                status = 1

                return ResultUpdater(status, message)
            } catch (e: Exception) {
                // Catches errors raised inside the transaction body, including those from sync or
                // setTransactionSuccessful. The finally block still ends the transaction.
                AnalyticsLogger.instance.logDebugException("ERROR_UPDATE", e.message ?: "", e)

                e.printStackTrace()
                status = 0
                message = "Error en Depósitos\n" + e.message
                return ResultUpdater(status, message)
            } finally {
                updaterUtils.endTransaction(!MyApp.sessionActive)
            }
        } catch (e: Exception) {
            // Catches failures from the fetch itself and from the progress and header handling,
            // all of which happen before a transaction is begun.
            AnalyticsLogger.instance.logDebugException("ERROR_UPDATE", e.message ?: "", e)
            status = 0
            message = "Error en Depósitos\n" + e.message
            return ResultUpdater(status, message)
        }
    }

    /**
     * Works like downloadWarehouses but for client–warehouse links. It fetches logistic codes per
     * customer location, matches them to local clients and stored warehouse codes, and writes one
     * WarehouseClient for each matching client and warehouse pair.
     */
    private suspend fun downloadWarehousesClients(
        callback: UpdateCallback?,
        credential: String,
        isFocused: Boolean,
        isVendorFiltered: Boolean
    ): ResultUpdater {
        // Validate session and cancellation
        if ((UpdateFragment.isCancelled() ||
                    MyApp.activeActivities.isEmpty()) && MyApp.sessionActive
        ) {
            return ResultUpdater(0, "")
        }

        // Setup progress state
        val advanceState = UpdateFragment.AdvanceState()
        advanceState.message =
            "Recibiendo datos " + (if (isFocused) "Clientes De Depósitos Usuario Enfocado" else "Clientes De Depósitos")
        advanceState.total = 0
        advanceState.advance = 0
        callback?.setFragmentListener(advanceState)

        try {
            // Get all Warehouses to check codes
            val allWarehouses = warehouseRepository.getAll()
            // Codes are collected before the fetch, from warehouses already stored locally. This
            // includes any the preceding warehouse step just saved.
            val warehouseCodes = ArrayList<String>(allWarehouses.size)
            for (warehouse in allWarehouses) {
                warehouseCodes.add(warehouse.code)
            }

            // Fetch Warehouse Clients from API
            val warehousesClientResponse = warehouseClientRepository.fetchLogisticCodes(credential)

            // Validate session after fetching
            if ((UpdateFragment.isCancelled() ||
                        MyApp.activeActivities.isEmpty()) && MyApp.sessionActive
            ) {
                return ResultUpdater(0, "")
            }

            if (!warehousesClientResponse.isSuccessful) {
                status = 0
                message =
                    "Error en Clientes De Depósitos\n" +
                            (if (warehousesClientResponse.message().isNullOrEmpty()) ""
                            else warehousesClientResponse.message() + " -") +
                            " Code: " + warehousesClientResponse.code()
                return ResultUpdater(status, message)
            }

            // Update progress based on content length
            updaterUtils.showDownloadSize(
                warehousesClientResponse.headers().get("Content-Length"),
                if (isFocused) "Clientes De Depósitos Usuario Enfocado" else "Clientes De Depósitos",
                advanceState,
                callback
            )

            // Handle null response
            if (warehousesClientResponse.body() == null) {
                status = 0
                message = "Error en Clientes De Depósitos\n result = null"
                return ResultUpdater(status, message)
            }

            try {
                updaterUtils.beginTransaction(!MyApp.sessionActive)

                // Sync local data with remote
                if (!isFocused) {
                    // As with warehouses, only the general pass syncs before writing.
                    warehouseClientRepository.sync()
                }

                // Update progress state
                advanceState.total = 100
                advanceState.advance = 0
                callback?.setFragmentListener(advanceState)

                // Process each warehouse client
                var progress = 1
                // Each entry carries one customerLocationId and a list of warehouses, each with a
                // logistic code.
                val clientWarehouses = warehousesClientResponse.body()!!
                val total = clientWarehouses.size

                for (clientWarehouse in clientWarehouses) {

                    // Validate session during processing
                    if ((UpdateFragment.isCancelled() ||
                                MyApp.activeActivities.isEmpty()) && MyApp.sessionActive
                    ) {
                        return ResultUpdater(0, "")
                    }

                    try {
                        // Find clients for this location
                        val foundClients = clientRepository.searchClients(
                            clientWarehouse.customerLocationId
                        )

                        // Filter by vendor if needed
                        var filteredClients: List<Cliente> = foundClients
                        // Keeps only clients whose vendedor equals the credential. In the focused
                        // pass that credential is the user id.
                        if (isVendorFiltered) {
                            filteredClients = foundClients.filter { cliente: Cliente ->
                                cliente.vendedor == credential
                            }
                        }

                        // Process each client-warehouse relationship
                        for (client in filteredClients) {
                            // Every matching client is linked to every known warehouse in the
                            // entry. For example, 2 clients and 3 known warehouses produce up to 6
                            // writes.
                            for (warehouseClient in clientWarehouse.warehouses) {

                                // Only process warehouses that exist locally
                                if (!warehouseCodes.contains(
                                        warehouseClient.warehouseCode.toString()
                                    )
                                ) {
                                    // Warehouse codes are converted with toString and compared
                                    // against the local code list. Unknown codes are skipped
                                    // without raising an error.
                                    continue
                                }

                                // Skip if warehouse client already exists (when focused)
                                if (isFocused) {
                                    val warehouseClientExists =
                                        warehouseClientRepository.findByCodes(
                                            warehouseClient.warehouseCode.toString(),
                                            client.codigo
                                        )
                                    // In focused mode, an existing link with the same warehouse
                                    // code and client code is left untouched.
                                    if (warehouseClientExists != null) {
                                        continue
                                    }
                                }

                                // Save warehouse client relationship
                                val warehouseClientToSave = WarehouseClient(
                                    clientCode = client.codigo,
                                    customerLocationId = clientWarehouse.customerLocationId,
                                    warehouseCode = warehouseClient.warehouseCode.toString(),
                                    logisticCode = warehouseClient.logisticCode,
                                    updated = false,
                                    ableToSend = false,
                                    condition = ConditionWarehouse.CONFIRMED.id,
                                    deleted = false
                                )

                                // Links are written with condition CONFIRMED and with updated,
                                // ableToSend and deleted set to false. In general mode this write
                                // happens even when a matching link already exists.
                                warehouseClientRepository.update(warehouseClientToSave)
                            }
                        }

                        // Update progress
                        advanceState.advance = progress * 100 / total
                        callback?.setFragmentListener(advanceState)
                        progress++
                    } catch (e: java.lang.Exception) {
                        // A failure on one location is logged and skipped, and its progress step
                        // is not counted.
                        AnalyticsLogger.instance.logVerbose(
                            "WarehouseClient",
                            "\nWarehouseClient: update error: " + e.message
                        )
                    }
                }

                // Finalize successful download
                updaterUtils.setTransactionSuccessful(!MyApp.sessionActive)
                status = 1

                return ResultUpdater(status, message)
            } catch (e: Exception) {
                AnalyticsLogger.instance.logDebugException("ERROR_UPDATE", e.message ?: "", e)

                e.printStackTrace()
                status = 0
                message =
                    "Error en Clientes De Depósitos\n" + e.message
                return ResultUpdater(status, message)
            } finally {
                // Ends the transaction with the same negated flag used to begin it, on every exit
                // path from the transaction block.
                updaterUtils.endTransaction(!MyApp.sessionActive)
            }
        } catch (e: Exception) {
            AnalyticsLogger.instance.logDebugException("ERROR_UPDATE", e.message ?: "", e)
            status = 0
            // The fetch error message uses the same prefix as the other client-link errors, so the
            // caller cannot tell from the text alone whether the failure came before or inside the
            // transaction.
            message = "Error en Clientes De Depósitos\n" + e.message
            return ResultUpdater(status, message)
        }
    }

}
