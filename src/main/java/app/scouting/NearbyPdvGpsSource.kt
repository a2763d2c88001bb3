/*
 * Declares a suspend lookup of nearby points of sale from GPS coordinates.
 */
package app.scouting

import com.fenmelor.pic.model.adapter.dorvetia.PDVsCercanosGPSResponse

interface NearbyPdvGpsSource {

    suspend fun getNearbyPdvs(latitude: Double, longitude: Double): List<PDVsCercanosGPSResponse>?
}
