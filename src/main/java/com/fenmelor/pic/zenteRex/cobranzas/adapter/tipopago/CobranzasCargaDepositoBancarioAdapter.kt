/*
 * Holds one bank deposit payment entry as a serializable value. getDetalle joins the localized
 * bank and deposit-number labels into two lines and passes them through NumberUtils.removeAccents,
 * as obs does for the bank name. Both entidad and referenciaEntidad may be null and are unused
 * here.
 */
package com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago

import android.content.Context
import com.fenmelor.masuno.R
import com.fenmelor.pic.util.NumberUtils
import java.io.Serializable

data class CobranzasCargaDepositoBancarioAdapter(
    val nombreBanco: String,
    val depositoNumero: String,
    val monto: Double,
    val entidad: Int?,
    val referenciaEntidad: Int?
) : Serializable {

    val obs: String? get() {
        return NumberUtils.removeAccents(nombreBanco)
    }

    fun getDetalle(context: Context): String {
        val sb = StringBuilder()
        sb.append("${context.resources.getString(R.string.banco_)} $nombreBanco\n")
        sb.append("${context.resources.getString(R.string.deposito_numero_)} $depositoNumero")
        return NumberUtils.removeAccents(sb.toString())
    }
}
