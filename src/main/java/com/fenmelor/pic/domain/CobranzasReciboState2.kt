package com.fenmelor.pic.domain

import com.fenmelor.pic.model.cobranzas.Recibo

sealed class CobranzasReciboState2 {

    /**
     * numeroReciboDuplicado separates a duplicate receipt number from other failures;
     * errorDescription defaults to empty.
     */
    data class CobranzasGenerarReciboFailedResult(val numeroReciboDuplicado: Boolean, val errorDescription: String = ""): CobranzasReciboState2()

    data class CobranzasGenerarReciboResult(val recibo: Recibo): CobranzasReciboState2()

    /**
     * Done objects are shared singletons that carry no data.
     */
    object GenerarReciboDone: CobranzasReciboState2()

    data class CobranzasEditarReciboFailedResult(val errorDescription: String = ""): CobranzasReciboState2()

    object EditarReciboDone: CobranzasReciboState2()
}
