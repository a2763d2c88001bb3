/*
 * Slimmer order summary for lists, keeping the id, client code, date, operation type and total but
 * no items or Cliente.
 */
package app.pedidos.model

import com.fenmelor.pic.gestionventas.listapedidos.domain.model.TipoOperacion
import java.time.LocalDateTime

data class PedidoModelParaLista(
    val id: Long,
    val clienteCodigo: String,
    val fechaPedido: LocalDateTime,
    val tipoOperacion: TipoOperacion,
    val total: Double
)
