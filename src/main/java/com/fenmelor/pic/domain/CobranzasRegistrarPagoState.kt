package com.fenmelor.pic.domain

import com.fenmelor.pic.model.cobranzas.Recibo

/**
 * Generar and Editar each have a failure result and a Done object; only Generar has a result
 * carrying the receipt.
 */
sealed class CobranzasRegistrarPagoState {

    /**
     * numeroReciboDuplicado separates a duplicate receipt number from other failures;
     * errorDescription defaults to empty.
     */
    data class CobranzasGenerarReciboFailedResult(val numeroReciboDuplicado: Boolean, val errorDescription: String = ""): CobranzasRegistrarPagoState()

    data class CobranzasGenerarReciboResult(val recibo: Recibo): CobranzasRegistrarPagoState()

    /**
     * Done objects are shared singletons that carry no data.
     */
    object GenerarReciboDone: CobranzasRegistrarPagoState()

    data class CobranzasEditarReciboFailedResult(val errorDescription: String = ""): CobranzasRegistrarPagoState()

    object EditarReciboDone: CobranzasRegistrarPagoState()
}
