/*
 * One row of the receipt preview list, either an invoice line or a payment-type line as its enum
 * selects; unused texts default to empty.
 */
package app.cobranza.recibo

import com.fenmelor.pic.util.enums.CobranzaReporteReciboPreviewEnum

data class CobranzasReporteReciboPreviewAdapter(
    val reporteReciboPreviewEnum: CobranzaReporteReciboPreviewEnum,
    val numeroComprobanteOTipoPago: String,
    val montoCobradoFacturaOTipoPago: String = "",
    val observacionTipoPago: String? = "",
    val facturaPedidoItems: String = ""
)
