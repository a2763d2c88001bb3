/*
 * Holds a payment entry with an amount, observacion text and a value code. getDetalle ignores its
 * context and returns obs, which is observacion passed through NumberUtils.removeAccents.
 */
package com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago

import android.content.Context
import com.fenmelor.pic.util.NumberUtils
import java.io.Serializable

data class CobranzasCargaOtrosAdapter(
    val monto: Double,
    val observacion: String,
    val codigoValor: String,
    val descripcionValor: String
) : Serializable {

    val obs: String get() {
        return NumberUtils.removeAccents(observacion)
    }

    fun getDetalle(context: Context): String {
        return obs
    }
}
