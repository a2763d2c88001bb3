/*
 * Fetches every WhenOutput row whose idWhenSentence matches a given id, via ActiveAndroid.
 */
package com.fenmelor.pic.model.db.dao.quarinia

import com.activeandroid.query.Select
import com.fenmelor.pic.model.orders.WhenOutput
import com.fenmelor.pic.util.ModelQuery

class QuariNiaWhenOutputQueries: ModelQuery<WhenOutput>(){

    /**
     * Obtiene todos los WhenOutput de un WhenSentence
     */
    fun getAllWhenOutputByWhenSentence(id: Long): List<WhenOutput> {
        // The id fills the placeholder as a bound argument, not spliced into SQL.
        return Select().from(WhenOutput::class.java)
                .where("idWhenSentence = ?", id)
                .execute()
    }
}
