package com.fenmelor.pic.model.db.dao.quarinia

import com.activeandroid.query.Select
import com.fenmelor.pic.model.orders.WhenSentence
import com.fenmelor.pic.util.ModelQuery

class QuariNiaWhenSentenceQueries: ModelQuery<WhenSentence>(){

    /**
     * Obtiene todos los WhenSentence de un QuariNia
     */
    fun getWhenSentencesByAction(id: Long): List<WhenSentence> {
        // Returns an empty list when the QuariNia has no sentences.
        return Select().from(WhenSentence::class.java)
                .where("idQuariNia = ?", id)
                .execute()
    }
}
