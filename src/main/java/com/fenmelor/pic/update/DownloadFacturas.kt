/*
 * Replaces the stored invoices with a fresh server fetch during an update, then marks the
 * core-data invoice group complete or failed and reports the result. With the operative day closed
 * it only posts the completion message, leaving group status and reporting untouched.
 */
package com.fenmelor.pic.update

import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.util.enums.UpdateGroupsEnum
import com.fenmelor.pic.util.enums.UpdateStatusEnum

internal suspend fun UpdateViewModel.downloadFacturas() {
    try {
        if (!UpdateViewModel.isOperativeDayOpen) {
            successMessage.value = "--- ACTUALIZACIÓN COMPLETADA ---\n"
            return
        }
        progressDialog.setMessage("Consultando facturas ...")
        // Offline, or in any mode other than 0, 1 or 4, no fetch happens, yet the group still
        // counts as complete.
        if (isConnected && (MyApp.getCurrentMode() == 0 || MyApp.getCurrentMode() == 1 || MyApp.getCurrentMode() == 4)) {
            val vMedioPago = syncManager.fetchFacturas(loadSettings(), repository.allClientes)
            // An empty fetch leaves existing rows untouched and still completes the group.
            if (vMedioPago.isNotEmpty()) {
                facturas.postValue(vMedioPago)
                progressDialog.setMessage("Registrando facturas en BD ...")
                // Clearing before inserting leaves only the fetched rows; an exception here is
                // caught and marks the group FAIL.
                repository.clearFacturas()
                repository.insertFacturas(vMedioPago)
                setFacturasStatus(1)
                setGroupStatus(UpdateStatusEnum.COMPLETE, UpdateGroupsEnum.CORE_DATA_FACTURAS)
                reportFacturasResult(true)
            } else {
                setFacturasStatus(1)
                setGroupStatus(UpdateStatusEnum.COMPLETE, UpdateGroupsEnum.CORE_DATA_FACTURAS)
                reportFacturasResult(true)
            }
        } else {
            setFacturasStatus(1)
            setGroupStatus(UpdateStatusEnum.COMPLETE, UpdateGroupsEnum.CORE_DATA_FACTURAS)
            reportFacturasResult(true)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        errorMessage = e.message.toString()
        setGroupStatus(UpdateStatusEnum.FAIL, UpdateGroupsEnum.CORE_DATA_FACTURAS)
        reportFacturasResult(false)
    }
}
