/*
 * Looks up GroupProductArticulo rows by Id, by idGroupProduct, or by article code.
 */
package com.fenmelor.pic.data.cmqaxum2

import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductArticulo
import com.fenmelor.pic.util.ModelQuery

class GroupProductArticuloQueries: ModelQuery<GroupProductArticulo>() {
    fun findById(id: Int): GroupProductArticulo? {
        where("Id = ?", id)
        return executeSingle()
    }

    fun findByGroupProductID(ipID: String): GroupProductArticulo? {
        where("idGroupProduct = ?", ipID)
        return executeSingle()
    }

    fun findListByCodigoArticulo(codigoArticulo: String) : MutableList<GroupProductArticulo> {
        // The article code is matched against idGroupProductArticulo, the same column that
        // GroupProductCoberturaQueries joins to pedidoItem.codProducto.
        return where("idGroupProductArticulo = ?", codigoArticulo).execute()
    }
}
