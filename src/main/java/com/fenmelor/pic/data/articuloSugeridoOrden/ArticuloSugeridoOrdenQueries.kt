/*
 * Finds a suggested-order entity by its article code or its client code.
 */
package com.fenmelor.pic.data.articuloSugeridoOrden

import com.fenmelor.pic.model.ArticuloSugeridoOrdenEntity
import com.fenmelor.pic.util.ModelQuery

class ArticuloSugeridoOrdenQueries: ModelQuery<ArticuloSugeridoOrdenEntity>() {

    fun findByArticleCode(articleCode: String): ArticuloSugeridoOrdenEntity? {
        where("articleCode like ?", articleCode)
        return executeSingle()
    }
    fun findByClientCode(clientCode: String): ArticuloSugeridoOrdenEntity? {
        where("clientCode like ?", clientCode)
        return executeSingle()
    }

}
