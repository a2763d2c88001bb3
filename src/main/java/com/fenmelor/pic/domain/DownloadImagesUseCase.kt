/*
 * Downloads an image for each article stored in preferences and streams progress and the outcome
 * through resultLiveData. execute runs downloadAll on the caller's scope and dispatcher.
 * downloadAll posts a connecting message, then a progress update for each download callback, and
 * ends with one UpdateFailed whose success flag tells how it ended. cancel sets a flag that the
 * loop reads before each image. isDownloading reports the run state.
 */
package com.fenmelor.pic.domain

import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.update.UpdateFragment
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.BitmapLoader
import com.google.firebase.crashlytics.FirebaseCrashlytics
import id.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.ClientRepository
import app.repository.VisitRepository

class DownloadImagesUseCase @Inject constructor(
    private val clientRepository: ClientRepository,
    private val clienteDiaVisitaRepository: VisitRepository,
) : UseCase<LaunchState, Resource<UpdateResultState>>() {
    /**
     * Read only between images, so an image that is already being fetched completes before the
     * loop stops.
     */
    private var cancelled: Boolean = false
    private var downloading: Boolean = false

    override fun execute(parameters: LaunchState) {
        when (parameters) {
            is LaunchState.Launch -> {
                getData(parameters)
            }
        }
    }

    private fun getData(parameters: LaunchState.Launch) {
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                downloadAll()
            }
        }
    }

    fun cancel() {
        cancelled = true
    }

    private suspend fun downloadAll() {
        // Both flags are reset at the start of each run; downloading returns to false in finally
        // after success, cancellation or an exception.
        cancelled = false
        downloading = true

        // One progress object is mutated and reposted for every update, so observers receive the
        // same instance each time.
        val progress = UpdateFragment.DownloadProgress()
        var advance = 0

        try {
            progress.message = "Conectando..."
            progress.total = 0
            progress.advance = 0
            resultLiveData.postValue(Resource(UpdateResultState.UpdateAvanceResult(progress)))

            val imageClients = MyApp.instance.prefsRepository.getArticulos()
            BitmapLoader.createAppDirectory()
            for (client in imageClients) {
                if (cancelled) {
                    resultLiveData.postValue(Resource(UpdateResultState.UpdateFailed(
                        success = false,
                        errorDescription = "",
                        retryable = true
                    )))
                    return
                }
                val farm = client.codigo
                val shop = client.codigoBarra
                // Reports the byte progress of the image currently being received
                MyApp.instance.configStore.withRequest { downloaded, total ->
                    progress.message = "Recibiendo foto ${advance + 1}/${imageClients.size} (${NumberUtils.formatByteSize(total)})"
                    progress.total = total.toInt()
                    progress.advance = downloaded.toInt()
                    resultLiveData.postValue(Resource(UpdateResultState.UpdateAvanceResult(progress)))
                }.downloadImagen(farm, shop)
                // Counts finished images; with 3 articles, the bytes of the second appear as
                // "Recibiendo foto 2/3".
                advance++
            }
            // Also reached with an empty article list, where success follows the connecting
            // message directly.
            resultLiveData.postValue(Resource(UpdateResultState.UpdateFailed(success = true)))
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
            // A null exception message becomes the text "null" here.
            resultLiveData.postValue(Resource(UpdateResultState.UpdateFailed(success = false, errorDescription = e.message.toString())))
        } finally {
            downloading = false
        }
    }

    fun isDownloading(): Boolean {
        return downloading
    }
}
