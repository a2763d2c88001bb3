/*
 * Result variants for AnularCobranzas: a field-less empty object, a success variant, and one
 * carrying a title and error description.
 */
package com.fenmelor.pic.domain

import com.fenmelor.pic.model.cobranzas.Recibo

sealed class AnularCobranzasResult {
    object AnularCobranzasEmptyResult : AnularCobranzasResult()
    /**
     * The defaults let a plain success be built from the flag alone, with no Recibo.
     */
    data class AnularCobranzasSuccessResult(
        val success: Boolean,
        val errorDescription: String = "",
        val reciboAnulado: Recibo? = null
    ) : AnularCobranzasResult()

    data class AnularCobranzasRecibosSinEnviarResult(
        val title: String,
        val errorDescription: String
    ) : AnularCobranzasResult()
}
