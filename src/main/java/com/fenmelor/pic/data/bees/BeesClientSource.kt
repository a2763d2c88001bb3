package com.fenmelor.pic.data.bees

import app.repository.Syncable
import com.fenmelor.pic.model.bees.BeesClient

/**
 * Reads, lookup by id and save for BeesClient records, plus sync through Syncable.
 */
interface BeesClientSource : Syncable {
    suspend fun getAllBeesClients(): List<BeesClient>
    suspend fun getBeesClientsList(): List<BeesClient>
    /**
     * Null when no bees record has that client code.
     */
    suspend fun getBeesClientById(id: String): BeesClient?
    suspend fun saveBeesClient(client: BeesClient)

}
