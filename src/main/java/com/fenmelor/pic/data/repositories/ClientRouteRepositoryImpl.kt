/*
 * Forwards saving, listing and clearing of client routes to the local data source, and fetches the
 * ids of the clients on the route from the remote service.
 */
package com.fenmelor.pic.data.repositories

import app.dao.ClientRouteDataSource
import app.repository.ClientRouteRepository
import com.fenmelor.pic.model.ClientRoute
import com.fenmelor.pic.services.AxPicServiceDPlus
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

/**
 * Centraliza el acceso a las rutas del cliente.
 */
@Singleton
class ClientRouteRepositoryImpl @Inject constructor(
    private val axPicServiceDPlus: AxPicServiceDPlus,
    private val clientRouteDAO: ClientRouteDataSource
) : ClientRouteRepository {

    override suspend fun saveClientRoute(route: ClientRoute) {
        clientRouteDAO.saveRoute(route)
    }

    override suspend fun getClientRoutes(): List<ClientRoute> {
        return clientRouteDAO.getClientRoutes()
    }

    override suspend fun getRouteClientIds(): Response<List<Long>> {
        // The Retrofit Response is returned as is, so callers must check its status and body
        // themselves.
        return axPicServiceDPlus.getClientsRoute()
    }

    override suspend fun sync() {
        // Only the local routes are deleted here; nothing is downloaded.
        clientRouteDAO.deleteAll()
    }

}
