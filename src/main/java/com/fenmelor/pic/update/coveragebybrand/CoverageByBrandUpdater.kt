/*
 * Downloads three data sets in a fixed order (brands, then business-unit volume, then brand
 * coverage volume by client) and stores each in its local repository, reporting progress to an
 * optional UpdateCallback. Every stage takes the same path: a cancellation check, a mode check
 * that skips the stage as a success, a zipped API fetch, a size display, then a reset of the local
 * table and row-by-row inserts inside a transaction. The stages share the resultCode and
 * errorMessage fields. download chains the stages, reports COMPLETE or FAIL for the group once,
 * and returns the last stage's code.
 */
package com.fenmelor.pic.update.coveragebybrand

import app.messages.ResultUpdater
import com.fenmelor.pic.data.brand.BrandCoverageVolumeClientDataSource
import com.fenmelor.pic.data.brand.BrandDataSource
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.update.UpdateFragment
import com.fenmelor.pic.update.notVendor.UpdateCallback
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.enums.UpdateGroupsEnum
import com.fenmelor.pic.util.enums.UpdateStatusEnum
import com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitRepository
import updater.UpdaterUtils
import com.fenmelor.pic.update.showDownloadSize
import javax.inject.Inject

class CoverageByBrandUpdater @Inject constructor(
    private val businessUnitRepository: BusinessUnitRepository,
    private val brandRepository: BrandDataSource,
    private val brandCoverageVolumeClientRepository: BrandCoverageVolumeClientDataSource,
    private val updaterUtils: UpdaterUtils
) : CoverageByBrandDownloader {

    /**
     * Holds 1 for success and 0 for failure. It is shared by all three stages and never reset at
     * the start of download, so it keeps the previous stage's value until a stage writes it.
     */
    private var resultCode = 0

    /**
     * Written only on failure paths and never cleared, so a message set by one stage or one
     * earlier call carries over into later results, including results of stages skipped by the
     * mode check.
     */
    private var errorMessage = ""

    override suspend fun download(callback: UpdateCallback?): ResultUpdater {
        // Each stage runs only when the previous one succeeded
        var result = downloadBrands(callback)
        if(result.resultCode == 1) {
            result = downloadBusinessUnits(callback)
            if(result.resultCode == 1) {
                result = downloadBrandsCoverageVolumeClient(callback)
            }
        }
        // Runs once for the whole group, using the outcome of whichever stage ran last.
        reportResult(result, callback)
        // The code is the last stage's, so a stage that exits early with ResultUpdater(0, "")
        // fails the download as reportResult above reported it; the message is the field's.
        return ResultUpdater(result.resultCode, errorMessage)
    }

    /**
     * Returns code 1 when every row was inserted or when the mode check skips the stage. Returns 0
     * on cancellation, an API error text, a null list or any exception.
     */
    suspend fun downloadBrands(callback: UpdateCallback?): ResultUpdater {
        // A pending sync is abandoned when UpdateFragment reports updating or no activity is
        // active. This early return leaves both fields untouched and carries an empty message.
        if((UpdateFragment.isUpdating() || MyApp.activeActivities.isEmpty()) && MyApp.pendingSync) {
            return ResultUpdater(0, "")
        }
        // With a mode other than 0 and no pending sync, the stage does nothing but still counts as
        // a success, returning whatever errorMessage already holds.
        if(MyApp.getCurrentMode() != 0 && !MyApp.pendingSync) {
            resultCode = 1
            return ResultUpdater(resultCode, errorMessage)
        }
        val advanceState = UpdateFragment.AdvanceState()
        advanceState.message = "Recibiendo datos Marcas"
        callback?.setFragmentListener(advanceState)

        try {
            // The pair's first value is an error text that is empty on success; its second is the
            // list of rows, which may be null.
            val result = brandRepository.getFromAPIZip()

            // Repeated after the fetch, so a cancellation during the network call discards the
            // data before anything is written locally.
            if((UpdateFragment.isUpdating() || MyApp.activeActivities.isEmpty()) && MyApp.pendingSync) {
                return ResultUpdater(0, "")
            }

            if(result.first.isNotEmpty()) {
                resultCode = 0
                errorMessage = "Error en Marcas\n ${result.first}"
                return ResultUpdater(resultCode, errorMessage)
            }

            val model = result.second
            if(model == null) {
                resultCode = 0
                errorMessage = "Error en Marcas\n result = null"
                return ResultUpdater(resultCode, errorMessage)
            }

            updaterUtils.showDownloadSize(
                count = model.size.toString(),
                message = "Marcas",
                advanceState = advanceState,
                callback = callback
            )

            // From here progress is a percentage from 0 to 100 rather than a row count.
            advanceState.total = 100
            advanceState.advance = 0
            callback?.setFragmentListener(advanceState)

            try {

                // beginTransaction, setTransactionSuccessful and endTransaction all receive the
                // same flag, the negation of MyApp.pendingSync. endTransaction sits in finally, so
                // it also runs on the early return inside the loop and when an insert throws.
                updaterUtils.beginTransaction(!MyApp.pendingSync)

                // Called once before the inserts. The business-unit stage calls deleteAll at this
                // point instead.
                brandRepository.sync()
                var index = 1
                for(modelChild in model) {
                    // Checked before every insert, so a cancelled pending sync stops partway and
                    // keeps the rows already inserted; the stage is then marked as failed.
                    if((UpdateFragment.isUpdating() || MyApp.activeActivities.isEmpty()) && MyApp.pendingSync) {
                        resultCode = 0
                        return ResultUpdater(resultCode, "")
                    }
                    brandRepository.insert(modelChild)

                    // Integer division. For 3 rows the values are 33, 66 and 100, so the last row
                    // always reaches 100. An empty list never enters the loop, so there is no
                    // division by zero and advance stays 0.
                    advanceState.advance = index * 100 / model.size
                    callback?.setFragmentListener(advanceState)

                    index++
                }
                // Reached only after every row was inserted. A throwing insert skips it and goes
                // to the inner handler.
                updaterUtils.setTransactionSuccessful(!MyApp.pendingSync)

                resultCode = 1
            } catch (ioException: Exception) {
                // This handler covers failures once the transaction part has started. It logs the
                // exception and prints the stack trace. Because it catches the exception, the
                // outer handler is not reached.
                AnalyticsLogger.instance.logDebugException(TAG_ERROR_UPDATE, ioException.message ?: "", ioException)
                ioException.printStackTrace()
                resultCode = 0
                errorMessage = "Error en Marcas\n" + ioException.message
            } finally {
                updaterUtils.endTransaction(!MyApp.pendingSync)
            }

        } catch (e: Exception) {
            // Catches failures from the fetch or the size display, which happen before any
            // transaction begins.
            AnalyticsLogger.instance.logDebugException(TAG_ERROR_UPDATE, e.message ?: "", e)
            resultCode = 0
            errorMessage = "Error en Marcas\n" + e.message
        }

        // Returns the fields rather than locals, so on success the message is whatever an earlier
        // failure left in errorMessage.
        return ResultUpdater(resultCode, errorMessage)
    }

    /**
     * Follows the same steps as downloadBrands against the coverage-volume-by-client repository.
     * In download it runs third, only after both other stages returned 1.
     */
    suspend fun downloadBrandsCoverageVolumeClient(callback: UpdateCallback?): ResultUpdater {
        if((UpdateFragment.isUpdating() || MyApp.activeActivities.isEmpty()) && MyApp.pendingSync) {
            return ResultUpdater(0, "")
        }
        if(MyApp.getCurrentMode() != 0 && !MyApp.pendingSync) {
            resultCode = 1
            return ResultUpdater(resultCode, errorMessage)
        }
        val advanceState = UpdateFragment.AdvanceState()
        advanceState.message = "Recibiendo datos Cobertura de Volumen de Marcas por Cliente"
        callback?.setFragmentListener(advanceState)

        try {
            val result = brandCoverageVolumeClientRepository.getFromAPIZip()

            if((UpdateFragment.isUpdating() || MyApp.activeActivities.isEmpty()) && MyApp.pendingSync) {
                return ResultUpdater(0, "")
            }

            if(result.first.isNotEmpty()) {
                resultCode = 0
                errorMessage = "Error en Cobertura de Volumen de Marcas por Cliente\n ${result.first}"
                return ResultUpdater(resultCode, errorMessage)
            }

            val model = result.second
            if(model == null) {
                resultCode = 0
                errorMessage = "Error en Cobertura de Volumen de Marcas por Cliente\n result = null"
                return ResultUpdater(resultCode, errorMessage)
            }

            updaterUtils.showDownloadSize(
                count = model.size.toString(),
                message = "Cobertura de Volumen de Marcas por Cliente",
                advanceState = advanceState,
                callback = callback
            )

            advanceState.total = 100
            advanceState.advance = 0
            callback?.setFragmentListener(advanceState)

            try {

                updaterUtils.beginTransaction(!MyApp.pendingSync)

                // Like the brand stage, this calls sync before inserting rather than deleteAll.
                brandCoverageVolumeClientRepository.sync()
                var index = 1
                for(modelChild in model) {
                    // The same per-row cancellation check as in downloadBrands. Rows inserted
                    // before it fires stay inserted, and the transaction is not marked successful.
                    if((UpdateFragment.isUpdating() || MyApp.activeActivities.isEmpty()) && MyApp.pendingSync) {
                        resultCode = 0
                        return ResultUpdater(resultCode, "")
                    }
                    brandCoverageVolumeClientRepository.insert(modelChild)

                    advanceState.advance = index * 100 / model.size
                    callback?.setFragmentListener(advanceState)

                    index++
                }
                updaterUtils.setTransactionSuccessful(!MyApp.pendingSync)

                resultCode = 1
            } catch (ioException: Exception) {
                AnalyticsLogger.instance.logDebugException(TAG_ERROR_UPDATE, ioException.message ?: "", ioException)
                ioException.printStackTrace()
                resultCode = 0
                errorMessage = "Error en Cobertura de Volumen de Marcas por Cliente\n" + ioException.message
            } finally {
                updaterUtils.endTransaction(!MyApp.pendingSync)
            }

        } catch (e: Exception) {
            AnalyticsLogger.instance.logDebugException(TAG_ERROR_UPDATE, e.message ?: "", e)
            resultCode = 0
            errorMessage = "Error en Cobertura de Volumen de Marcas por Cliente\n" + e.message
        }

        return ResultUpdater(resultCode, errorMessage)
    }

    /**
     * Has the same shape as the other stages, but clears the table with deleteAll, saves each row
     * with saveBusinessUnit, and logs only exception messages. download runs it second, after
     * brands succeed.
     */
    suspend fun downloadBusinessUnits(callback: UpdateCallback?): ResultUpdater {
        if((UpdateFragment.isUpdating() || MyApp.activeActivities.isEmpty()) && MyApp.pendingSync) {
            return ResultUpdater(0, "")
        }
        if(MyApp.getCurrentMode() != 0 && !MyApp.pendingSync) {
            resultCode = 1
            return ResultUpdater(resultCode, errorMessage)
        }
        val advanceState = UpdateFragment.AdvanceState()
        advanceState.message = "Recibiendo datos Volumen (Un.Neg.)"
        callback?.setFragmentListener(advanceState)

        try {
            val result = businessUnitRepository.getFromAPIZip()

            if((UpdateFragment.isUpdating() || MyApp.activeActivities.isEmpty()) && MyApp.pendingSync) {
                return ResultUpdater(0, "")
            }

            if(result.first.isNotEmpty()) {
                resultCode = 0
                errorMessage = "Error en Volumen (Un.Neg.)\n ${result.first}"
                return ResultUpdater(resultCode, errorMessage)
            }

            val model = result.second
            if(model == null) {
                resultCode = 0
                errorMessage = "Error en Volumen (Un.Neg.)\n result = null"
                return ResultUpdater(resultCode, errorMessage)
            }

            updaterUtils.showDownloadSize(
                count = model.size.toString(),
                message = "Volumen (Un.Neg.)",
                advanceState = advanceState,
                callback = callback
            )

            advanceState.total = 100
            advanceState.advance = 0
            callback?.setFragmentListener(advanceState)

            try {

                updaterUtils.beginTransaction(!MyApp.pendingSync)

                // The delete runs inside the same transaction as the new rows, before the first
                // insert.
                businessUnitRepository.deleteAll()
                var index = 1
                for(modelChild in model) {
                    if((UpdateFragment.isUpdating() || MyApp.activeActivities.isEmpty()) && MyApp.pendingSync) {
                        resultCode = 0
                        return ResultUpdater(resultCode, "")
                    }
                    businessUnitRepository.saveBusinessUnit(modelChild)

                    advanceState.advance = index * 100 / model.size
                    callback?.setFragmentListener(advanceState)

                    index++
                }
                updaterUtils.setTransactionSuccessful(!MyApp.pendingSync)

                resultCode = 1
            } catch (ioException: Exception) {
                // Unlike the other two stages, this stage logs the message text only, without
                // passing the exception object.
                AnalyticsLogger.instance.logDebug(TAG_ERROR_UPDATE, ioException.message ?: "")
                ioException.printStackTrace()
                resultCode = 0
                errorMessage = "Error en Volumen (Un.Neg.)\n" + ioException.message
            } finally {
                updaterUtils.endTransaction(!MyApp.pendingSync)
            }

        } catch (e: Exception) {
            AnalyticsLogger.instance.logDebug(TAG_ERROR_UPDATE, e.message ?: "")
            resultCode = 0
            errorMessage = "Error en Volumen (Un.Neg.)\n" + e.message
        }

        return ResultUpdater(resultCode, errorMessage);
    }

    /**
     * Maps code 1 to COMPLETE and any other code to FAIL, always for the COBERTURA_POR_MARCAS
     * group. With a null callback it does nothing.
     */
    fun reportResult(result: ResultUpdater, callback: UpdateCallback?) {
        if(result.resultCode == 1) {
            callback?.onStatusChanged(UpdateStatusEnum.COMPLETE, UpdateGroupsEnum.COBERTURA_POR_MARCAS)
        } else {
            callback?.onStatusChanged(UpdateStatusEnum.FAIL, UpdateGroupsEnum.COBERTURA_POR_MARCAS)
        }
    }

    companion object {
        /**
         * This is the tag for every analytics log call in this class.
         */
        private const val TAG_ERROR_UPDATE = "ERROR_UPDATE"
    }
}
