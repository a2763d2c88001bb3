/*
 * Contract for client data, also Syncable: counts by day, zone, route or vendor, lookups by code,
 * id or name, and a selected-client state. selectClient sets that state, and getSelectedClient and
 * isClientSelected read it.
 */
package app.repository

import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.Zona

interface ClientRepository : Syncable {
    fun buildClientFilter(collaboratorId: String, routeId: String, includeAll: Boolean, allowOffline: Boolean): String
    suspend fun countClientsByDay(day: Int): Int
    suspend fun countClientsByZone(zoneId: Int, day: Int): Int
    suspend fun countClientsInRoute(routeId: Int): Int
    suspend fun countNewClients(vendorId: Int): Int
    suspend fun countPendingClients(vendorId: Int): Int
    suspend fun countVisitedClients(idCustomer: Int, idBooking: Int): Int
    suspend fun findClientByCode(code: String): Cliente
    suspend fun getActiveClients(): List<Cliente>
    suspend fun getAllClients(): List<Cliente>
    fun getClients(): List<Cliente>

    /**
     * Deprecated with an empty message; loadClientsByZone takes the same inputs as a suspend call
     * with a non-null zone.
     */
    @Deprecated("")
    fun getClientsByZone(zona: Zona?, day: Int): List<Cliente>
    fun getClientsWithOrders(): List<Cliente>
    fun getLastClientCode(): String
    fun getPendingClients(): List<Cliente>
    /**
     * Nullable result, so callers check it or isClientSelected before use.
     */
    fun getSelectedClient(): Cliente?
    suspend fun getUnvisitedClients(): List<Cliente>
    fun hasClients(): Boolean
    fun hasPendingSync(): Boolean
    fun clearClients()
    fun deleteClients(clientes: List<Cliente>?): Boolean
    fun findClientById(id: String): Cliente
    suspend fun findClientsByName(name: String): List<Cliente>
    fun isClientActive(cliente: Cliente): Boolean
    fun isClientSelected(): Boolean
    suspend fun loadClientsByZone(zona: Zona, day: Int): List<Cliente>
    suspend fun saveClient(cliente: Cliente)
    fun searchClients(query: String): List<Cliente>
    fun selectClient(cliente: Cliente)
    fun updateClientStatus(cliente: Cliente, state: Int)
}
