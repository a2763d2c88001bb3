/*
 * Passes GroupProductSourceEntity inserts, full reads and deletes straight through to the injected
 * DAO, with no caching, filtering or mapping of its own.
 */
package com.fenmelor.pic.data.cmqaxum2.repositories

import app.cache.SesionCache
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductSourceEntity
import app.garnetor.data.GroupProductSourceEntityRepository as GroupProductSourceEntityDAO
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GroupProductSourceEntityRepository @Inject constructor(
    private val groupProductSourceEntityDAO: GroupProductSourceEntityDAO,
    private val cacheCtrl: SesionCache
) {
    /**
     * Returns the Long from the DAO's save6 for the stored entity without changing it.
     */
    suspend fun insertSourceEntity(entity: GroupProductSourceEntity): Long {
        return groupProductSourceEntityDAO.save6(entity)
    }

    suspend fun getAllSourceEntities(): List<GroupProductSourceEntity> {
        return groupProductSourceEntityDAO.getQueries().execute()
    }

    suspend fun clearSourceEntities() {
        groupProductSourceEntityDAO.deleteAll()
    }
}
