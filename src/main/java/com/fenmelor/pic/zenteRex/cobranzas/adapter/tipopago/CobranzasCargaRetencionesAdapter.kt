/*
 * Holds four withholding amounts (IIBB, IVA, ganancias, SUSS), each with a bank text and an
 * integer entity, and turns them into a readable summary and a total. getDetalle writes one line
 * per positive amount in a fixed order, while monto adds all four.
 */
package com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago

import android.content.Context
import com.fenmelor.masuno.R
import com.fenmelor.pic.util.NumberUtils
import java.io.Serializable

data class CobranzasCargaRetencionesAdapter (
    val IIBB: Double,
    val bancoIIBB: String,
    val entidadBancariaIIBB: Int,
    val IVA: Double,
    val bancoIVA: String,
    val entidadBancariaIVA: Int,
    val ganancias: Double,
    val bancoGanancias: String,
    val entidadBancariaGAN: Int,
    val SUSS: Double,
    val bancoSUSS: String,
    val entidadBancariaSUSS: Int
) : Serializable{
    /**
     * Amounts of zero or below are left out, so all-zero input gives an empty string. A null from
     * formatCurrency leaves only the "$" before the bank text.
     */
    fun getDetalle (context: Context): String {
        val builder = StringBuilder()
        if (IIBB > 0) {
            builder.append(
                context.resources.getString(
                    R.string.IIBB_
                ) + " $" + (NumberUtils.formatCurrency(
                    IIBB
                ) ?: "") + " " + bancoIIBB
            )
        }
        if (IVA > 0) {
            // A newline goes in only when an earlier line was written, so there is no leading or
            // trailing blank line; for example, IIBB 0, IVA 10 and SUSS 5 give two lines with one
            // separator.
            if (IIBB > 0)builder.append("\n")
            builder.append(
                context.resources.getString(
                    R.string.IVA_
                ) + " $" + (NumberUtils.formatCurrency(
                    IVA
                ) ?: "") + " " + bancoIVA
            )
        }
        if (ganancias > 0) {
            if (IIBB > 0 || IVA > 0)builder.append("\n")
            builder.append(
                context.resources.getString(
                    R.string.Ganancias_
                ) + " $" + (NumberUtils.formatCurrency(
                    ganancias
                ) ?: "") + " " + bancoGanancias
            )
        }
        if (SUSS > 0) {
            if (IIBB > 0 || IVA > 0 || ganancias > 0)builder.append("\n")
            builder.append(
                context.resources.getString(R.string.SUSS_) + " $" + (NumberUtils.formatCurrency(
                    SUSS
                ) ?: "") + " " + bancoSUSS
            )
        }
        return builder.toString()
    }

    val monto: Double get() {
        // Adds all four amounts, including zero or negative ones that getDetalle does not show, so
        // this total can differ from the shown lines.
        return IIBB+IVA+ganancias+SUSS
    }

    /**
     * Always null for withholdings.
     */
    val obs: String? get() {
        return null
    }
}
