/*
 * Finds one GaltaRen by zona by setting a where clause on the inherited query state, which
 * executeSingle then reads, so where must run first.
 */
package com.fenmelor.pic.data.zonasmap

import com.fenmelor.pic.model.zonasmap.GaltaRen
import com.fenmelor.pic.util.ModelQuery

class GaltaRenQueries: ModelQuery<GaltaRen>() {
    fun findByZona(zona: String):GaltaRen? {
        where("zona = ?",zona)
        return executeSingle()
    }
}
