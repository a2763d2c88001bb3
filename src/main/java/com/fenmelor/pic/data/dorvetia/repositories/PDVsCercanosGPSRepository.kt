/*
 * Asks the remote service for points of sale near a GPS position. The request URL is built from
 * the session cache's autocompletarDireccion and getCensistaActual values plus the two
 * coordinates.
 */
package com.fenmelor.pic.data.dorvetia.repositories

import com.fenmelor.pic.network.ServerSettings
import app.cache.SesionCache
import app.scouting.NearbyPdvGpsSource
import com.fenmelor.pic.model.adapter.dorvetia.PDVsCercanosGPSResponse
import com.fenmelor.pic.services.AxPicService
import com.fenmelor.pic.util.AnalyticsLogger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PDVsCercanosGPSRepository @Inject constructor(
    val axPicService: AxPicService,
    val cacheCtrl: SesionCache
) : NearbyPdvGpsSource {

    override suspend fun getNearbyPdvs(
        latitude: Double,
        longitude: Double
    ): List<PDVsCercanosGPSResponse>? {
        try {
            val bdd = cacheCtrl.autocompletarDireccion()
            val vendedor = cacheCtrl.getCensistaActual()
            val urlConParams =
                ServerSettings.url("https://pdv.example/api/wsCercanos.php?vendedor=")+"$vendedor&bdd=$bdd&latitud=$latitude&longitud=$longitude"
            return axPicService.getPDVsCercanosGPS(urlConParams)?.body()
        } catch (e: Exception) {
            AnalyticsLogger.instance.logDebugException(
                "PDVsCercanosGPSRepository",
                "error getPDVsCercanos()",
                e
            )
        }
        return null
    }
}
