/*
 * Finds one DorveTiaEntity by client code, address or name using SQL LIKE. A % or _ in the
 * argument therefore acts as a wildcard, and SQLite's default LIKE ignores ASCII letter case.
 */
package com.fenmelor.pic.data.dorvetia

import com.fenmelor.pic.model.dorvetia.DorveTiaEntity
import com.fenmelor.pic.util.ModelQuery

class DorveTiaQueries : ModelQuery<DorveTiaEntity>() {

    fun findByClientCode(clientCode: String): DorveTiaEntity? {
        where("clientCode like ?", clientCode)
        return executeSingle()
    }

    fun findByDireccion(direccion: String): DorveTiaEntity? {
        where("address like ?", direccion)
        return executeSingle()
    }

    fun findByRazonSocial(razonSocial: String): DorveTiaEntity? {
        where("name like ?", razonSocial)
        return executeSingle()
    }
}
