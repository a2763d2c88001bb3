package app.pedidos.model

import java.time.LocalDate

/**
 * Resultado de operaciones a compartir
 */
data class ResultadoCompartirPdf(
    val pedidos: List<PedidosAgrupadosPorFecha>,
    val fechaInicio: LocalDate?,
    val fechaFin: LocalDate?
)
