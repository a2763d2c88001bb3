/*
 * Fetches zone maps and publishes the outcome as a Resource through the inherited resultLiveData.
 * A ScopedLaunch command runs the fetch in the command's coroutine scope on its dispatcher. A null
 * or empty result becomes an error state with a localized message, and any other result becomes a
 * loaded state holding the list.
 */
package com.fenmelor.pic.domain

import com.fenmelor.masuno.R
import com.fenmelor.pic.model.MyApp
import id.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.zonemap.ZoneMapService

class ClientsMapUseCase @Inject constructor(
    private val zonasMapSource: ZoneMapService
) : UseCase<ClientsMapCommand, Resource<ZonasMapState>>() {

    override fun execute(parameters: ClientsMapCommand) {
        when (parameters) {
            is ClientsMapCommand.ScopedLaunch -> zonasMap(parameters)
        }
    }

    private suspend fun getZonasMap() {
        val zonasMapActive =
            zonasMapSource.fetchZoneMaps()

        // Null and empty results are handled alike, so ZonaMapsLoaded never carries an empty list.
        if (zonasMapActive.isNullOrEmpty()) {
            resultLiveData.value = Resource(data = ZonasMapState.ZonaMapsError(
                error = MyApp.getInstance().getString(R.string.no_hay_zonas_disponibles)))
            // Returning here stops the loaded state from overwriting the error just published.
            return
        }

        resultLiveData.value = Resource(
            data = ZonasMapState.ZonaMapsLoaded(zonasMapActive.toList())
        )
    }

    // Publishes the idle state, then loads the zone maps on the given dispatcher.
    private fun zonasMap(parameters: ClientsMapCommand.ScopedLaunch) {
        // Idle is set synchronously before the coroutine is launched, so observers see it before
        // either result.
        resultLiveData.value = Resource(data = ZonasMapState.Idle)

        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                getZonasMap()
            }
        }
    }

}
