/*
 * Gives the states of a per-company collections list: loading, failed with a description, success
 * with its category, total and per-company rows, or pending.
 */
package com.fenmelor.pic.domain

import app.cobranzas.adapter.EmpresaTotal
import com.fenmelor.pic.util.enums.CobranzasEmpresaListEnum

sealed class CobranzasEmpresaListResult {
    object Loading : CobranzasEmpresaListResult()

    data class Failed(
        val errorDescription: String,
    ) : CobranzasEmpresaListResult()

    /**
     * The total is held as its own field and is not computed from the rows here.
     */
    data class Success(
        val cobranzasEmpresaListEnum: CobranzasEmpresaListEnum,
        val total: Double,
        val empresaListAdapterList: List<EmpresaTotal>,
    ) : CobranzasEmpresaListResult()

    class Pending : CobranzasEmpresaListResult() {
        val message: String
            get() = throw NullPointerException()
    }
}
