/*
 * Keeps the current zone in the session cache, finds a client's zone through ClienteController,
 * and builds zone rows from comma-separated import lines. buildZoneRequest saves zones inside one
 * ActiveAndroid transaction and fills the caller's map under keys "1", "2" and so on, in line
 * order. It reports failure as an error string instead of throwing; an empty string means success.
 */
package com.fenmelor.pic.data.repositories

import app.cache.ClienteController
import app.cache.SesionCache
import app.dao.ZonaDAO
import app.repository.ZoneRepository
import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.Zona
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ZonaRepositoryImpl @Inject constructor(
    private val zonaDAO: ZonaDAO,
    private val cacheCtrl: SesionCache,
    private val clienteController: ClienteController
) : ZoneRepository {

    override fun getCurrentZone(): Zona? {
        return cacheCtrl.getZonaActual()
    }

    override fun setCurrentZone(zonaDelCliente: Zona) {
        cacheCtrl.setZona(zonaDelCliente)
    }

    override fun findZoneForClient(clienteBuscado: Cliente): Zona = clienteController.getZonaByCliente(clienteBuscado)

    override fun getZones(): List<Zona> = cacheCtrl.zonas

    override fun buildZoneRequest(
        startIdx: Int,
        endIdx: Int,
        zonas: HashMap<String, Zona>,
        array: Array<String>,
        isFromBackup: Boolean
    ): String {
        ActiveAndroid.beginTransaction()
        try {
            // Only the first field of each line is used. For example, with three cached zones and
            // the lines "Norte,..." (already cached) then "Sur,..." (new), Norte is reused under
            // key "1", and Sur is saved with codigo "4" under key "2".
            if (isFromBackup) {
                // Reuse existing zones by name; create only the missing ones
                val zonasOriginales = getZones()
                var zonasNuevas = 0
                var idx = 1
                for (i in startIdx until endIdx) {
                    val parts = array[i].split(",").toTypedArray()
                    var zona: Zona? = zonasOriginales.find { parts.get(0) == it.name }
                    if (zona == null) {
                        zonasNuevas++
                        zona = Zona()
                        zona.name = parts.get(0)
                        zona.codigo = (zonasOriginales.size + zonasNuevas).toString()
                        zona.save()
                    }
                    if (zona != null) zonas.put((idx++).toString(), zona)
                }
            } else {
                var sec = 1
                var i = startIdx
                while (i < endIdx) {
                    val aCliente = array[i].split(",").toTypedArray()
                    val zona = Zona()
                    zona.name = aCliente.get(0)
                    // Here codigo is the line's index in the array, not its position in the range.
                    // With startIdx 5 the zones get codes "5", "6" and so on, while the map keys
                    // still start at "1".
                    zona.codigo = i.toString()
                    zonas.put((sec++).toString(), zona)
                    zona.save()
                    i++
                }
            }
            ActiveAndroid.setTransactionSuccessful()
        } catch (nfe: Exception) {
            // Returning from catch still runs finally, which ends the transaction without marking
            // it successful, so the zones saved in this call roll back. Entries already put in the
            // map stay there.
            return "Error: Creando zona. " + nfe.message
        } finally {
            ActiveAndroid.endTransaction()
        }

        return ""
    }

    /** Empties the zone table, as the client import does before loading zones again. */
    override suspend fun sync() {
        Delete().from(Zona::class.java).execute<Zona>()
    }
}
