/*
 * Serializable callback reporting a clicked EmpresaTotal and its list position.
 */
package com.fenmelor.pic.zenteRex.cobranzas.adapter

import app.cobranzas.adapter.EmpresaTotal
import java.io.Serializable

interface IEmpresaCallback : Serializable {
    fun onEmpresaClick(empresa: EmpresaTotal, position: Int)
}
