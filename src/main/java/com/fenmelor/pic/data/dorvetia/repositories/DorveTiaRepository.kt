/*
 * Implements the scouting data source by passing each suspend call to the injected DAO: finding by
 * client code, listing every entity through its queries, saving, clearing and deleting.
 */
package com.fenmelor.pic.data.dorvetia.repositories

import com.fenmelor.pic.model.dorvetia.DorveTiaEntity
import javax.inject.Inject
import javax.inject.Singleton
import app.dorvetia.DorveTiaDao as ClientScoutingDao
import app.scouting.DorveTiaRepository as ClientScoutingDataSource

@Singleton
class DorveTiaRepository @Inject constructor(
    val dorveTiaDAO: ClientScoutingDao
) : ClientScoutingDataSource {
    override suspend fun findDorveTia(clientId: String): DorveTiaEntity? =
        dorveTiaDAO.findByClientCode(clientId)

    override suspend fun getAllDorveTia(): MutableList<DorveTiaEntity> =
        dorveTiaDAO.getQueries().execute()

    /**
     * Despite its name, sync only clears all stored records through clearAll. Nothing is fetched
     * or written back here.
     */
    override suspend fun sync() {
        dorveTiaDAO.clearAll()
    }

    override suspend fun insertDorveTia(dorveTia: DorveTiaEntity) =
        dorveTiaDAO.save(dorveTia)

    /**
     * Removes the client's record (the delete flow calls it); returns the error text, or null.
     */
    override suspend fun getScoutingStatus(clientId: String): String? =
        dorveTiaDAO.deleteByClientCode(clientId)
}
