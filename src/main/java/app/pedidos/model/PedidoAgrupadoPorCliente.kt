/*
 * Holds one client's PedidoModel orders under its code, with a nullable Cliente and a stored
 * operations total.
 */
package app.pedidos.model

import com.fenmelor.pic.model.Cliente

data class PedidoAgrupadoPorCliente(
    val clienteCodigo: String,
    val cliente: Cliente?,
    val pedidos: List<PedidoModel>,
    val totalOpCalculado: Double // Total operaciones calculado
)
