/*
 * Finds the CuentaCorriente for an exact empresa and codigoCliente pair, setting the filter with
 * where before calling executeSingle.
 */
package com.fenmelor.pic.data.cobranzas

import com.fenmelor.pic.model.cobranzas.CuentaCorriente
import com.fenmelor.pic.util.ModelQuery

class CtaCteQueries : ModelQuery<CuentaCorriente>() {
    fun findByEmpresaAndCliente(empresa: String, codigoCliente: String): CuentaCorriente? {
        where("empresa = ? AND codigoCliente = ?", empresa, codigoCliente)
        return executeSingle()
    }
}
