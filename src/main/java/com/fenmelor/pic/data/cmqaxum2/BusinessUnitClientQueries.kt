/*
 * Looks up one BusinessUnitClient by business unit and client. Each method sets a where filter
 * before calling executeSingle.
 */
package com.fenmelor.pic.data.cmqaxum2

import com.fenmelor.pic.model.cmqaxum2.zenteRexVolumen.BusinessUnitClient
import com.fenmelor.pic.util.ModelQuery

class BusinessUnitClientQueries : ModelQuery<BusinessUnitClient>() {
    fun find(businessUnitID: Long, clientId: Long): BusinessUnitClient? {
        where("idBusinessUnit = ? AND idCliente = ?", businessUnitID, clientId)
        return executeSingle()
    }

    /**
     * Uses the same filter as find, but binds the client id as a String instead of a Long.
     */
    fun getVolumenByBUandClient(businessUnitID: Long, clientId: String): BusinessUnitClient? {
        where("idBusinessUnit = ? AND idCliente = ?", businessUnitID, clientId)
        return executeSingle()
    }
}
