package com.fenmelor.pic.domain.orders

import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.Pedido
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Order actions; every case carries its own scope and dispatcher, and only ClientSearchAction
 * accepts a null client.
 */
sealed class PedidoActionResult {

    /**
     * Acción sobre un pedido de un cliente.
     *
     * @property coroutineScope CoroutineScope
     * @property dispatcher CoroutineDispatcher
     * @property pedido Pedido sobre el que se actúa
     * @property client Cliente del pedido
     */
    class PedidoClientAction(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val pedido: Pedido,
        val client: Cliente,
        val editable: Boolean,
    ) : PedidoActionResult()

    /**
     * Carries only the client, with no order; the client is required here, unlike in
     * ClientSearchAction.
     */
    class PedidoUnavailableAction(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val cliente: Cliente,
    ) : PedidoActionResult()

    /**
     * Acción para buscar clientes.
     *
     * @property coroutineScope CoroutineScope
     * @property dispatcher CoroutineDispatcher
     * @property searchText String es el texto a buscar, puede ser null
     */
    class ClientSearchAction(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val searchText: String?,
        val cliente: Cliente?
    ) : PedidoActionResult()

    /**
     * Acción sobre el detalle de un pedido.
     *
     * @property coroutineScope CoroutineScope
     * @property dispatcher CoroutineDispatcher
     * @property pedido Pedido del detalle
     */
    class PedidoDetailAction(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val pedido: Pedido,
        val confirmed: Boolean
    ) : PedidoActionResult()
}
