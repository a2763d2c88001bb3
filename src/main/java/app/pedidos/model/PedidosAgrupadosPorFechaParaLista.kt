package app.pedidos.model

import java.time.LocalDate

/**
 * OPs agrupadas primero por día, luego por cliente
 */
data class PedidosAgrupadosPorFechaParaLista(
    val orderDate: LocalDate,
    val clientes: List<PedidoAgrupadoPorClienteParaLista>
)
