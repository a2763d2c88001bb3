/*
 * Holds one cheque payment entry as a serializable value and formats it for display. getDetalle
 * builds a five-line summary from localized labels, the two formatted dates and the origin text.
 * It then passes the whole string through NumberUtils.removeAccents, and obs applies the same call
 * to the bank name alone.
 */
package com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago

import android.content.Context
import com.fenmelor.masuno.R
import com.fenmelor.pic.util.DateUtil
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.enums.CobranzasOrigenChequeEnum
import java.io.Serializable
import java.util.Date

data class CobranzasCargaChequeAdapter(
    val nombreBanco: String,
    val fechaCobro: Date,
    val fechaVencimiento: Date,
    val cheque: String,
    val monto: Double,
    val origenChequeId: Int,
    val entidad: Int
) : Serializable {

    /**
     * Returns an empty string when fromId finds no match for origenChequeId, so the summary's last
     * line still shows its label.
     */
    private fun getOrigenChequeText(): String {
        return CobranzasOrigenChequeEnum.fromId(origenChequeId)?.text.orEmpty()
    }


    val obs: String? get() {
        return NumberUtils.removeAccents(nombreBanco)
    }

    fun getFechaCobroString(): String{
        return DateUtil.getDateAr(fechaCobro)
    }

    fun getFechaVencimientoString(usFormat: Boolean): String{
        // A false usFormat selects getDateAr, the same formatter used for the collection date, and
        // getDetalle always passes false.
        return if (!usFormat) DateUtil.getDateAr(fechaVencimiento) else DateUtil.getStringDateUSFormat(fechaVencimiento)
    }

    fun getDetalle(context: Context): String {
        val sb = StringBuilder()
        sb.append("${context.resources.getString(R.string.banco_)} $nombreBanco\n")
        sb.append("${context.resources.getString(R.string.numero_cheque_)} $cheque\n")
        sb.append("${context.resources.getString(R.string.fecha_cobro_)} ${getFechaCobroString()}\n")
        sb.append("${context.resources.getString(R.string.fecha_vencimiento_)} ${getFechaVencimientoString(false)}\n")
        sb.append("${context.resources.getString(R.string.origen_)} ${getOrigenChequeText()}")
        return NumberUtils.removeAccents(sb.toString())
    }
}
