/*
 * Mutable holder for an order count, a cross order and a reload flag.
 */
package app.messages

import com.fenmelor.pic.model.Pedido

data class Orders360ControlModel(
    var ordersCount: Int = 0,
    var crossOrder: Pedido? = null,
    var reloadPedidoByWSRepeat: Boolean = false
)
