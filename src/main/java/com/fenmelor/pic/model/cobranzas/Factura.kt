/*
 * Describes an invoice that is read from JSON and kept as a Factura table row. Several JSON keys
 * differ from the property names: Vendedor maps to codigoVendedor, ClienteId to codigoCliente,
 * Total to totalComprobante and Observaciones to observacion. fechaComprobante and
 * fechaComprobanteHasta have no JSON mapping. As the only var properties, they can be set after
 * construction.
 */
package com.fenmelor.pic.model.cobranzas

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import java.io.Serializable
import java.util.Date
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * fecha holds the date as raw text from JSON, while the two Date columns are separate typed
 * values.
 */
@Table(name = "Factura")
data class Factura(
    @Expose @SerializedName("FacturaId") @Column val facturaId: Long,
    @Expose @SerializedName("Fecha") @Column val fecha: String?,
    @Expose @SerializedName("ComprobanteCodigo") @Column val comprobanteCodigo: String,
    @Expose @SerializedName("ComprobanteNumero") @Column val comprobanteNumero: String,
    @Expose @SerializedName("ComprobanteTipo") @Column val comprobanteTipo: String,
    @Expose @SerializedName("Letra") @Column val letra: String,
    @Expose @SerializedName("Empresa") @Column val empresa: String,
    @Expose @SerializedName("Sucursal") @Column val sucursal: String,
    @Expose @SerializedName("PuntoVenta") @Column val puntoVenta: Int,
    @Expose @SerializedName("Vendedor") @Column val codigoVendedor: String,
    @Expose @SerializedName("TipoIva") @Column val tipoIva: String,
    @Expose @SerializedName("ClienteId") @Column val codigoCliente: String,
    @Expose @SerializedName("TotalIva") @Column val totalIva: Double,
    @Expose @SerializedName("TotalImpuestosInternos") @Column val totalImpuestosInternos: Double,
    @Expose @SerializedName("PercepcionIva") @Column val percepcionIva: Double,
    @Expose @SerializedName("PercepcionOtras") @Column val percepcionOtras: Double,
    @Expose @SerializedName("Plazo") @Column val plazo: Int,
    @Expose @SerializedName("SubTotal") @Column val subTotal: Double,
    @Expose @SerializedName("Total") @Column val totalComprobante: Double,
    @Expose @SerializedName("Estado") @Column val estado: String?,
    @Expose @SerializedName("PendientePago") @Column val pendientePago: Double,
    @Expose @SerializedName("Moneda") @Column val moneda: String?,
    @Expose @SerializedName("Observaciones") @Column val observacion: String?,
    @Expose @SerializedName("Pedidos") @Column val pedidos: List<Any>?,
    @Expose @SerializedName("Items") @Column val items: String?,
    @Column var fechaComprobante: Date?,
    @Column var fechaComprobanteHasta: Date?
) : Model(), Serializable {

    // The defaults go by position. fecha, pedidos, items and both dates get null. estado, moneda
    // and observacion get empty strings even though they are nullable, and every number is zero.
    constructor() : this(0, null, "", "", "", "", "", "", 0, "", "", "", 0.0, 0.0, 0.0, 0.0, 0, 0.0, 0.0, "", 0.0, "", "", null, null, null, null)

    // Shows only the id, the raw fecha text and the number. The empty form prints "facturaId: 0 -
    // fecha: null - comprobanteNumero: ".
    override fun toString(): String {
        return "facturaId: $facturaId - fecha: $fecha - comprobanteNumero: $comprobanteNumero"
    }
}
