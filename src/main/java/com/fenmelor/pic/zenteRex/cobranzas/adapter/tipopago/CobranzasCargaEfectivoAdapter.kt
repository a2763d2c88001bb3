package com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago

import android.content.Context
import java.io.Serializable

/**
 * Cash carries only an amount, so observation and detail are null; callers must handle null.
 */
data class CobranzasCargaEfectivoAdapter(
    private val monto: Double
) : Serializable {
    fun getMonto(): Double {
        return monto
    }

    fun getObs(): String? {
        return null
    }

    fun getDetalle(context: Context): String? {
        return null
    }
}
