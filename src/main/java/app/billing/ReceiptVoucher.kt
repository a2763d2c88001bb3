/*
 * Maps one invoice entry of a receipt from JSON; the key facturaId fills codigoFactura, and the
 * other keys keep their property names.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class ReceiptVoucher(
    @SerializedName("facturaId")
    val codigoFactura: Long,
    @SerializedName("comprobanteCodigo")
    val comprobanteCodigo: String,
    @SerializedName("comprobanteNumero")
    val comprobanteNumero: String,
    @SerializedName("monto")
    val monto: Double
)
