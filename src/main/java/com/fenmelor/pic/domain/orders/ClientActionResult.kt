package com.fenmelor.pic.domain.orders

import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.Pedido
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Actions on a client; both cases carry the scope and dispatcher to run the work on.
 */
sealed class ClientActionResult {

    /**
     * Acción sobre un cliente con dos indicadores
     *
     * @property coroutineScope CoroutineScope
     * @property dispatcher CoroutineDispatcher
     * @property cliente Cliente sobre el que se actúa, puede ser null
     */
    class ClientFlagsAction(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val cliente: Cliente?,
        val forceRefresh: Boolean,
        val offlineMode: Boolean,
    ) : ClientActionResult()

    /**
     * Acción sobre los pedidos de un cliente
     *
     * @property coroutineScope CoroutineScope
     * @property dispatcher CoroutineDispatcher
     * @property pedidoList Lista de pedidos del cliente
     * @property client Cliente de los pedidos
     */
    class ClientPedidosAction(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val pedidoList: List<Pedido>,
        val client: Cliente,
        val onlyActive: Boolean,
    ) : ClientActionResult()
}
