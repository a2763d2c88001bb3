/*
 * Forwards client-foco coverage reads and writes to a DAO, keyed by route, client, group product,
 * foco id or foco code. Each override calls one DAO method with its arguments unchanged, so the
 * DAO method named in each body decides which ids or rows come back. sync only clears the stored
 * table.
 */
package com.fenmelor.pic.data.cmqaxum2.repositories.foco

import com.fenmelor.pic.model.focos.GroupProductIPClientFoco
import app.data.focos.GroupProductIpClientFocoRepository as GroupProductIPClienteFocoDAO
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GroupProductIPClientFocoRepository @Inject constructor(
    private val groupProductIPClienteFocoDAO: GroupProductIPClienteFocoDAO
) : app.focos.repository.GroupProductIPClientFocoRepository {

    override suspend fun sync() {
        groupProductIPClienteFocoDAO.clearAll()
    }

    /**
     * Returns the Long from the DAO's save for the stored coverage row.
     */
    override suspend fun insertClientFoco(clientCoverage: GroupProductIPClientFoco): Long {
        return groupProductIPClienteFocoDAO.save(clientCoverage)
    }

    override suspend fun getClientIds(route: Long): List<Long> {
        return groupProductIPClienteFocoDAO.getMonthlyClientIds(route)
    }

    override suspend fun getFocoIds(route: Long): List<Long> {
        return groupProductIPClienteFocoDAO.getValidScheduleClientIds(route)
    }

    override suspend fun getPendingIds(route: Long): List<Long> {
        return groupProductIPClienteFocoDAO.getRouteClientIds(route)
    }

    override suspend fun findClientIds(client: Long, code: String?): List<Long> {
        // A null code becomes an empty string before the query, as in findClientFocos, so the DAO
        // never receives null.
        return groupProductIPClienteFocoDAO.getGroupProductIdsByClientAndFoco(client, code ?: "")
    }

    override suspend fun getClientFocos(client: Long, groupProduct: Long): List<GroupProductIPClientFoco> {
        return groupProductIPClienteFocoDAO.findByFocoAndSubgroup(client, groupProduct)
    }

    override suspend fun findClientFocos(client: Long, code: String?): List<GroupProductIPClientFoco> {
        return groupProductIPClienteFocoDAO.getCoverageByClientAndFoco(client, code ?: "")
    }

    override suspend fun getClientFocosByFoco(client: Long, foco: Long): List<GroupProductIPClientFoco> {
        return groupProductIPClienteFocoDAO.findByClientAndFoco(client, foco)
    }
}
