/*
 * Contract for client routes, also Syncable; route client ids come as a raw Retrofit Response of
 * Longs.
 */
package app.repository

import com.fenmelor.pic.model.ClientRoute
import retrofit2.Response

interface ClientRouteRepository : Syncable {
    suspend fun getClientRoutes(): List<ClientRoute>
    suspend fun getRouteClientIds(): Response<List<Long>>
    suspend fun saveClientRoute(route: ClientRoute)
}
