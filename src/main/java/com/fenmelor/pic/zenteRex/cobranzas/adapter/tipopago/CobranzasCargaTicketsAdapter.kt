/*
 * Stores a ticket amount and a discount percentage, shows both in one line and gives the net
 * amount.
 */
package com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago

import android.content.Context
import com.fenmelor.masuno.R
import com.fenmelor.pic.util.NumberUtils
import java.io.Serializable

data class CobranzasCargaTicketsAdapter (
    val importe: Double,
    val descuento: Double
) : Serializable{

    fun getDetalle(context: Context): String {
        val builder = StringBuilder()
        // The discount goes through the currency formatter and then gets a "%" sign.
        builder.append(
           context.resources.getString(R.string.monto_) + " $" + (NumberUtils.formatCurrency(
               importe
           ) ?: "") +" "+ (NumberUtils.formatCurrency(
               descuento
           ) ?: "") + "%"
        )
        return builder.toString()
    }

    val monto: Double get() {
        // The discount is a percentage of importe, for example 200 - 10*200/100 = 180.
        return importe-descuento*importe/100
    }

    val obs: String? get() {
        return null
    }
}
