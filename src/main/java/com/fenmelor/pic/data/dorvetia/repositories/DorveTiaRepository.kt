package com.fenmelor.pic.data.dorvetia.repositories

import com.fenmelor.pic.model.dorvetia.DorveTiaEntity
import javax.inject.Inject
import javax.inject.Singleton
import dao.ClientScoutingDao
import scouting.ClientScoutingDataSource

@Singleton
class DorveTiaRepository @Inject constructor(
    val dorveTiaDAO: ClientScoutingDao
) : ClientScoutingDataSource {
    override suspend fun findDorveTia(clientId: String): DorveTiaEntity? =
        dorveTiaDAO.findByClientId(clientId)

    override suspend fun getAllDorveTia(): MutableList<DorveTiaEntity> =
        dorveTiaDAO.selectAll().execute()

    /**
     * Sync here only clears the local table; nothing is fetched, so rows are gone until they are
     * inserted again.
     */
    override suspend fun sync() {
        dorveTiaDAO.clear()
    }

    override suspend fun insertDorveTia(dorveTia: DorveTiaEntity) =
        dorveTiaDAO.insert(dorveTia)

    /**
     * Null when the DAO has no status for this client.
     */
    override suspend fun getScoutingStatus(clientId: String): String? =
        dorveTiaDAO.getStatus(clientId)
}
