package app.billing

import ug.c_2

/**
 * The JSON key "facturaId" maps to codigoFactura, so renaming the property leaves the wire format
 * unchanged.
 */
data class ReciboComprobante(
    @c_2("facturaId")
    val codigoFactura: Long,
    @c_2("comprobanteCodigo")
    val comprobanteCodigo: String,
    @c_2("comprobanteNumero")
    val comprobanteNumero: String,
    @c_2("monto")
    val monto: Double
)
