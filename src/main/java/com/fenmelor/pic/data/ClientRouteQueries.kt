/*
 * Looks up a single client route by description prefix or business-unit id.
 */
package com.fenmelor.pic.data

import com.fenmelor.pic.model.ClientRoute
import com.fenmelor.pic.util.ModelQuery

class ClientRouteQueries: ModelQuery<ClientRoute>() {

    fun findByDescription(description: String): ClientRoute? {
        where("description like ?", "$description%")
        return executeSingle()
    }

    fun findByID(idBusinessUnit: Long?): ClientRoute? {
        where("idBusinessUnit = ?", idBusinessUnit)
        return executeSingle()
    }

}
