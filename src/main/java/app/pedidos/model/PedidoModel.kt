/*
 * Holds one order as a domain model: its client code and optional full Cliente, date,
 * PedidoItemModel lines and operation type, its monetary totals, its origin system and whether it
 * was sent.
 */
package app.pedidos.model

import com.fenmelor.pic.gestionventas.listapedidos.domain.model.TipoOperacion
import com.fenmelor.pic.model.Cliente
import java.time.LocalDateTime

data class PedidoModel(
    val id: Long,
    val clienteCodigo: String,
    val cliente: Cliente?,  // Objeto completo del cliente
    val fechaPedido: LocalDateTime,
    val listaItems: List<PedidoItemModel>,
    val tipoOperacion: TipoOperacion,
    val total: Double,
    val originSystemCode: Int,
    val originSystemName: String,
    val isEnviado: Boolean,
    val descuentoGlobal: Double,
    val totalImpInt: Double,
    val subtotal: Double
)
