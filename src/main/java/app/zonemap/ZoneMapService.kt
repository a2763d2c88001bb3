/*
 * Declares a syncable source that fetches the list of zone maps.
 */
package app.zonemap

import com.fenmelor.pic.model.zonasmap.GaltaRen

import app.repository.Syncable

interface ZoneMapService : Syncable {
    suspend fun fetchZoneMaps(): List<GaltaRen>
}
