/*
 * Wraps one local DAO and one remote service for business unit client records: saves, lookups and
 * table clearing go to the DAO, while the paged volume grouping query goes to the service. Nothing
 * here moves data between the two.
 */
package com.fenmelor.pic.data.cmqaxum2.repositories

import com.fenmelor.pic.model.cmqaxum2.zenteRexVolumen.BusinessUnitClient
import com.fenmelor.pic.services.AxPicServiceDPlus
import app.garnetor.data.BusinessUnitClientDao
import javax.inject.Inject

class BusinessUnitClientRepository @Inject constructor(
    private val axPicServiceDPlus: AxPicServiceDPlus,
    private val businessUnitClientDAO: BusinessUnitClientDao
) {
    suspend fun saveItem(item: BusinessUnitClient) {
        businessUnitClientDAO.saveItem(item)
    }

    /**
     * Returns the DAO's sumVolumenByClient result for the client, or null when that query yields
     * nothing.
     */
    suspend fun getVolumenByClient(idClient: String): BusinessUnitClient? {
        return businessUnitClientDAO.sumVolumenByClient(idClient)
    }

    suspend fun findByBUAndClient(idBusinessUnit: Long, idClient: String): BusinessUnitClient? {
        return businessUnitClientDAO.findByBUAndClient(idBusinessUnit, idClient)
    }

    /**
     * The return type is whatever the service call gives, and page and pageSize pass through
     * unchanged.
     */
    suspend fun getVolumeGroupByBusinessUnitClient(page: Int, pageSize: Int) =
        axPicServiceDPlus.getVolumeGroupByBusinessUnitClient(page, pageSize)

    suspend fun clearTable() {
        businessUnitClientDAO.clearTable()
    }
}
