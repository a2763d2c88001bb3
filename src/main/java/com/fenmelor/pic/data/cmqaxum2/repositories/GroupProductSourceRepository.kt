/*
 * Exposes GroupProductSource queries and writes as suspend calls, each of which forwards its
 * arguments unchanged to one DAO method and returns that method's result as is. The lookups mix
 * String and Long client ids, so callers must pass the type that each method declares.
 */
package com.fenmelor.pic.data.cmqaxum2.repositories

import app.cache.SesionCache
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductSource
import app.garnetor.data.GroupProductSourceRepository as GroupProductSourceDAO
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GroupProductSourceRepository @Inject constructor(
    private val groupProductSourceDAO: GroupProductSourceDAO,
    private val cacheCtrl: SesionCache
) {

    /**
     * The client id is a String here but a Long in getSourcesByRange, and the Double is the DAO's
     * value with no rounding or default applied.
     */
    suspend fun getTotalByRange(
        clientId: String,
        groupProductId: Long,
        unitSalesId: Long
    ): Double =
        groupProductSourceDAO.getTendenciaByClientAndGroupProductAndBU2(clientId, groupProductId, unitSalesId)

    suspend fun getAllSources(): List<GroupProductSource> =
        groupProductSourceDAO.getQueries().execute()

    suspend fun getSourcesByRange(
        groupProductId: Long,
        clientId: Long,
        unitSalesId: Long
    ): List<GroupProductSource> =
        groupProductSourceDAO.findByGroupProductAndClientAndBU3(groupProductId, clientId, unitSalesId)

    suspend fun insertSource(source: GroupProductSource): Long =
        groupProductSourceDAO.save5(source)

    suspend fun getSourcesByClientId(clientId: Long): List<GroupProductSource> =
        groupProductSourceDAO.findByGroupProduct2(clientId)

    suspend fun clearSources() {
        groupProductSourceDAO.deleteAll()
    }
}
