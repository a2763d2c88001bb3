package app.pedidos.model

import com.fenmelor.pic.model.orders.orderItemDiscount.OrderItemDiscount
import java.time.LocalDateTime

/**
 * Modelo de dominio para un Item de Pedido
 */
data class PedidoItemModel(
    val id: Long,
    val pedidoId: Long,
    val fechaPedido: LocalDateTime,
    val codProducto: String,
    val cant: String,
    val cantBultos: Int,
    val cantUnidades: Int,
    val desc: String,
    val peso: String,
    val listaprecio: String,
    val motCambio: String,
    val observaciones: String,
    val precio: Double,
    val precioUnitario: Double,
    val preciofinal: Double,
    val flagEnviado: Int,
    val discounts: List<OrderItemDiscount>?,
    val changeReasonDescription: String,
    val motivoNoCompra: String,
    val isEnviado: Boolean
)
