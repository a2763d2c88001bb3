/*
 * Holds one collection receipt. ActiveAndroid stores it as a row of the Recibo table, and Gson
 * converts it to and from JSON under the serialized names. It nests the vouchers being paid and
 * the ReciboValor payment entries, and keeps the send-state flags.
 */
package com.fenmelor.pic.model.cobranzas

import app.billing.ReceiptValueReport
import app.billing.ReceiptVoucher
import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

@Table(name = "Recibo")
data class Recibo(
    @Column @Expose @SerializedName("reciboId")
    var reciboId : Long,
    @Column @Expose @SerializedName("fecha")
    var fecha: Date?,
    @Column @Expose @SerializedName("empresa")
    val empresa : String,
    @Column @Expose @SerializedName("sucursal")
    val sucursal: String,
    @Column @Expose @SerializedName("clienteId")
    val codigoCliente : String,
    @Column @Expose @SerializedName("numeroRecibo")
    val numeroRecibo : Long,
    @Column @Expose @SerializedName("aCuenta")
    var aCuenta: Double,
    @Column @Expose @SerializedName("vendedor")
    val codigoVendedor : String,
    @Column @Expose @SerializedName("comprobantes")
    val comprobantes: List<ReceiptVoucher>?,
    @Column @Expose @SerializedName("valores")
    var valores: List<ReciboValor>?,
    @Column @Expose @SerializedName("operacionGuid")
    var operacionGuid: String,
    @Column @Expose @SerializedName("total")
    var total: Double,
    @Column
    var valoresToReport : List<ReceiptValueReport>?,
    @Column
    var isSent: Boolean,
    @Column
    var isReadyToSend: Boolean,
) : Model(), Serializable {

    /**
     * Empty instance for reflective creation: zero ids and amounts, empty strings, null date and
     * lists, and both flags false.
     */
    constructor(): this(0L, null, "", "", "", 0L, 0.0, "", null,null, "", 0.0, null,false, false)
}
