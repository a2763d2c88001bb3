/*
 * Finds one Valor whose codigo equals the argument exactly, using where and then executeSingle.
 */
package com.fenmelor.pic.data.cobranzas

import com.fenmelor.pic.model.cobranzas.Valor
import com.fenmelor.pic.util.ModelQuery

class ValorQueries : ModelQuery<Valor>() {
    fun findByCodigo(codigo: String): Valor? {
        where("codigo = ?", codigo)
        return executeSingle()
    }
}
