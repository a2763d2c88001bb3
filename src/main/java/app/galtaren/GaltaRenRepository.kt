/*
 * Serves zone maps from the GaltaRen DAO as a singleton ZoneMapService: fetchZoneMaps runs the
 * DAO's query, sync only clears every stored row, and countGaltaRen returns whatever Long save3
 * gives.
 */
package app.galtaren

import app.zonemap.ZoneMapService
import com.fenmelor.pic.model.zonasmap.GaltaRen
import app.cache.SesionCache
import galtaren.GaltaRenRepository as GaltaRenDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GaltaRenRepository @Inject constructor(
    val galtaRenDao: GaltaRenDao,
    val cacheController: SesionCache
) : ZoneMapService {

    suspend fun countGaltaRen(galtaRen: GaltaRen): Long {
        return galtaRenDao.save3(galtaRen)
    }

    override suspend fun fetchZoneMaps(): List<GaltaRen> {
        return galtaRenDao.getQueries().execute()
    }

    override suspend fun sync() {
        galtaRenDao.clearAll()
    }

}
