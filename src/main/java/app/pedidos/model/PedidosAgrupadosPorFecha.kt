package app.pedidos.model

import java.time.LocalDate

/**
 * Pedidos agrupados por día y cliente
 */
data class PedidosAgrupadosPorFecha(
    val orderDate: LocalDate,
    val clientes: List<PedidoAgrupadoPorCliente>
)
