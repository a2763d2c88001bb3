/*
 * Contract for zones, also Syncable: setCurrentZone sets the current zone and getCurrentZone
 * returns it, possibly null, plus lookups and a request string builder.
 */
package app.repository

import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.Zona

interface ZoneRepository : Syncable {
    fun buildZoneRequest(id: Int, num: Int, zones: HashMap<String, Zona>, strArr: Array<String>, flag: Boolean): String
    fun findZoneForClient(cliente: Cliente): Zona
    fun getCurrentZone(): Zona?
    fun getZones(): List<Zona>
    fun setCurrentZone(zona: Zona)
}
