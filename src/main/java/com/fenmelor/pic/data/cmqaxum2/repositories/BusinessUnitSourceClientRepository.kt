/*
 * Gives access to business unit source client records through a local DAO, with one paged volume
 * query answered by the remote service instead. Every method is a direct pass-through, so
 * ordering, paging and empty results come from the DAO or service unchanged.
 */
package com.fenmelor.pic.data.cmqaxum2.repositories

import com.fenmelor.pic.model.cmqaxum2.zenteRexVolumen.BusinessUnitSourceClient
import com.fenmelor.pic.services.AxPicServiceDPlus
import app.garnetor.data.BusinessUnitSourceClientDao
import javax.inject.Inject

class BusinessUnitSourceClientRepository @Inject constructor(
    private val axPicServiceDPlus: AxPicServiceDPlus,
    private val businessUnitSourceClientDAO: BusinessUnitSourceClientDao
){

    /**
     * A client can have several sources here, while findByClient below returns at most one record,
     * or null.
     */
    suspend fun findSourcesByClient(idClient: String): List<BusinessUnitSourceClient> {
        return businessUnitSourceClientDAO.findSourcesByClient(idClient)
    }

    suspend fun findByClient(idClient: String): BusinessUnitSourceClient? {
        return businessUnitSourceClientDAO.findByClient(idClient)
    }

    suspend fun saveItem(item: BusinessUnitSourceClient) {
        businessUnitSourceClientDAO.saveItem(item)
    }

    suspend fun getVolumeGroupByBusinessUnitSourceClient(page: Int, pageSize: Int) =
        axPicServiceDPlus.getVolumeGroupByBusinessUnitSourceClient(page, pageSize)

    /**
     * Unlike the single-result lookup in BusinessUnitClientRepository, this one returns a list,
     * which can be empty when nothing matches.
     */
    suspend fun findByBUAndClient(idBusinessUnit: Long, idClient: String): List<BusinessUnitSourceClient> {
        return businessUnitSourceClientDAO.findByBUAndClient(idBusinessUnit, idClient)
    }

    suspend fun clearTable() {
        businessUnitSourceClientDAO.clearTable()
    }
}
