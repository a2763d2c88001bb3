/*
 * Finds one GroupProductClient by client and business unit, optionally narrowed to a group
 * product.
 */
package com.fenmelor.pic.data.cmqaxum2

import com.fenmelor.pic.model.cmqaxum2.zenteRexVolumen.GroupProductClient
import com.fenmelor.pic.util.ModelQuery

class GroupProductClientQueries : ModelQuery<GroupProductClient>() {
    /**
     * Filters only on business unit and client. If that pair has rows for several group products,
     * executeSingle still returns just one of them.
     */
    fun find(businessUnitID: Long, clientId: String): GroupProductClient? {
        where("idBusinessUnit = ? AND idCliente = ?", businessUnitID, clientId)
        return executeSingle()
    }

    fun findByGroupProductAndClientAndBU(groupProductId: Long, idCliente: String, businessUnitId: Long): GroupProductClient? {
        where("idGroupProduct = ? AND idCliente = ? AND idBusinessUnit = ?", groupProductId, idCliente, businessUnitId)
        return executeSingle()
    }
}
