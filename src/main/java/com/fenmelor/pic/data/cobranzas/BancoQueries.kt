/*
 * Finds one Banco by exact entidad or by nombre; each finder calls where, then executeSingle.
 */
package com.fenmelor.pic.data.cobranzas

import com.fenmelor.pic.model.cobranzas.Banco
import com.fenmelor.pic.util.ModelQuery

class BancoQueries : ModelQuery<Banco>() {
    fun findByEntidad(entidad: Int): Banco? {
        where("entidad = ?", entidad)
        return executeSingle()
    }

    /**
     * nombre is compared with LIKE, so % or _ in it act as wildcards.
     */
    fun findByNombre(nombre: String): Banco? {
        where("nombre like ?", nombre)
        return executeSingle()
    }
}
