package com.fenmelor.pic.data.bees

import com.fenmelor.pic.model.bees.BeesClient
import bees.client.store.ApiSettings
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Delegates every call unchanged to the ApiSettings DAO; this repository adds no caching or
 * filtering.
 */
@Singleton
class BeesClientRepository @Inject constructor(
    private val beesClientDAO: ApiSettings
) : BeesClientSource {

    override suspend fun getAllBeesClients(): List<BeesClient> {
        return beesClientDAO.getAllClients()
    }
    override suspend fun getBeesClientsList(): List<BeesClient> {
        return beesClientDAO.findClientsWithOrders()
    }

    override suspend fun getBeesClientById(id: String): BeesClient {
        return beesClientDAO.getClientByCode(id)!!
    }

    override suspend fun saveBeesClient(client: BeesClient) {
        beesClientDAO.saveClient(client)
    }

    /**
     * Sync is left entirely to the DAO, so this class holds no sync state of its own.
     */
    override suspend fun sync() {
        beesClientDAO.deleteAll()
    }

}
