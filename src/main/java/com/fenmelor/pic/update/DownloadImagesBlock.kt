/*
 * Downloads a photo for each stored article during an update, shows per-file byte progress in the
 * dialog, then marks the images group complete. Clearing isRunning stops the loop early, and the
 * group is still marked complete. Any exception marks it failed and records it to Crashlytics.
 */
package com.fenmelor.pic.update

import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.util.BitmapLoader
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.enums.UpdateGroupsEnum
import com.fenmelor.pic.util.enums.UpdateStatusEnum
import com.google.firebase.crashlytics.FirebaseCrashlytics

private fun UpdateViewModel.downloadImagesBlock() {
    try {
        // Offline, or outside modes 0 and 12, the function does nothing: it sets no status and
        // reports no result.
        if (isConnected && (MyApp.getCurrentMode() == 0 || MyApp.getCurrentMode() == 12)) {
            imageIndex = 0
            isLoading = true
            progressDialog.setMessage("Conectando...")
            progressDialog.setProgress(0)
            progressDialog.setMax(0)
            refreshProgress(progressDialog)
            val articulos = repository.allArticulos
            BitmapLoader.createAppDirectory()
            for (articulo in articulos) {
                if (!isRunning) {
                    break
                }
                currentCodigo = articulo.codigo
                currentCodigoBarra = articulo.codigoBarra

                syncManager
                    .withRequest { bytes: Long, bytesRead: Long ->
                        progressDialog.setMessage(
                            "Recibiendo foto " + (imageIndex + 1) + "/" + articulos.size +
                                " (" + NumberUtils.formatByteSize(bytesRead) + ")"
                        )
                        // The callback's Long byte counts are narrowed to Int for the dialog's
                        // progress and max.
                        progressDialog.setProgress(bytesRead.toInt())
                        progressDialog.setMax(bytes.toInt())
                        refreshProgress(progressDialog)
                    }
                    .downloadImagen(imageUrl, imageDestination)

                imageIndex++
                setImagesStatus(1)
            }
            setGroupStatus(UpdateStatusEnum.COMPLETE, UpdateGroupsEnum.IMAGES)
            reportImagesResult(true)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        errorMessage = e.message.toString()
        FirebaseCrashlytics.getInstance().recordException(e)
        setGroupStatus(UpdateStatusEnum.FAIL, UpdateGroupsEnum.IMAGES)
        reportImagesResult(false)
    }
}
