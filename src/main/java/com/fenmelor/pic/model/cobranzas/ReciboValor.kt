/*
 * Describes one payment entry within a receipt: a code and an amount, plus optional cheque, bank,
 * deposit and operation details. Gson reads and writes it under the serialized names, and unlike
 * Recibo it has no table of its own.
 */
package com.fenmelor.pic.model.cobranzas

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReciboValor(
    @Expose @SerializedName("codigo")
    var codigoValor: String,
    @Expose @SerializedName("monto")
    var monto : Double,
    @Expose @SerializedName("observacion")
    var observacion: String? = null,
    @Expose @SerializedName("cheque")
    var cheque: String? = null,
    @Expose @SerializedName("vencimiento")
    var vencimiento: String? = null,
    @Expose @SerializedName("entidadBancaria")
    var entidadBancaria: String? = null,
    @Expose @SerializedName("depositoNumero")
    var depositoNumero: String? = null,
    @Expose @SerializedName("operacionNumero")
    var operacionNumero: String? = null,
)
    :
    Serializable {
    /**
     * No-argument form with an empty code, a zero amount and every optional detail null.
     */
    constructor(): this("", 0.0, null, null, null, null, null, null)
}
