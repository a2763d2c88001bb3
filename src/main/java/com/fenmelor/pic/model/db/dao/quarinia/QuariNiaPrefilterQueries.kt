package com.fenmelor.pic.model.db.dao.quarinia

import com.activeandroid.query.Select
import com.fenmelor.pic.model.orders.Prefilter
import com.fenmelor.pic.util.ModelQuery

class QuariNiaPrefilterQueries: ModelQuery<Prefilter>(){

    /**
     * Obtiene un prefiltro con el id de la acción comercial
     */
    fun getPrefilterByAction(id: Long): Prefilter? {
        // executeSingle returns null when no prefilter matches and only the first row when several
        // share the action id.
        return Select().from(Prefilter::class.java)
                .where("idQuariNia = ?", id)
                .executeSingle()
    }
}
