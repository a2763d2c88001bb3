/*
 * Queries Foco rows, either those flagged pendingToSend or those matching an idFoco. The idFoco
 * match comes back as one nullable result or as a list.
 */
package com.fenmelor.pic.data.cmqaxum2

import com.fenmelor.pic.model.focos.Foco
import com.fenmelor.pic.util.ModelQuery

class FocoQueries: ModelQuery<Foco>() {
    fun getListSchedulePendingSend(): MutableList<Foco> {
        where("pendingToSend = ?", true) // Pendiente de envio

        return execute()
    }

    fun findById(id: Long): Foco? {
        where("idFoco = ?", id)
        return executeSingle()
    }

    /**
     * Unlike findById, returns every row with that idFoco instead of just one.
     */
    fun getByFocoId(focoID: Long) : MutableList<Foco>  {
        where("idFoco = ?", focoID)
        return execute()
    }
}
