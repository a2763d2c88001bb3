/*
 * Holds a payment entry with only an amount, and both obs and getDetalle always return null,
 * ignoring the context.
 */
package com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago

import android.content.Context
import java.io.Serializable

data class CobranzasCargaEfectivoAdapter(
    val monto: Double
) : Serializable {

    val obs: String? get() {
        return null
    }

    fun getDetalle(context: Context): String? {
        return null
    }
}
