/*
 * Describes a bank transfer by bank, operation number and note. Unlike the other payment types,
 * monto is a constructor value and is not computed.
 */
package com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago

import android.content.Context
import com.fenmelor.masuno.R
import com.fenmelor.pic.util.NumberUtils
import java.io.Serializable

data class CobranzasCargaTransferenciaAdapter (
    val nombreBanco: String,
    val operacionNumero: String,
    val monto: Double,
    val observacion: String,
    val entidad: Int?,
    val referenciaEntidad: Int?
) : Serializable{

    fun getDetalle(context: Context): String {
        // Builds three parts in the order bank, operation number and note, with newlines between
        // them and no newline after the note.
        val builder = (context.resources.getString(R.string.banco_) + " "
                + nombreBanco
                + "\n").toString() + "" + (context.resources.getString(R.string.operacion_numero_) + " "
                + operacionNumero
                + "\n").toString() + "" + observacion
        // Accents are removed from the whole text, including the resource labels.
        return NumberUtils.removeAccents(builder)
    }


    /**
     * Nombre del banco y observación, sin tildes
     */
    val obs: String? get() {
        return NumberUtils.removeAccents(nombreBanco) + " - " + NumberUtils.removeAccents(observacion)
    }
}
