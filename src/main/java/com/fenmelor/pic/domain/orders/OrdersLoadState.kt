package com.fenmelor.pic.domain.orders

import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.Pedido
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * OrdersLoadState
 *
 * Representa el estado de la carga de pedidos de un cliente.
 */
sealed class OrdersLoadState {

    /**
     * Datos para cargar los pedidos de un cliente.
     *
     * @property cliente Cliente cuyos pedidos se cargan, puede ser null
     * @property pedidosDelCliente Lista de pedidos del cliente
     */
    class ClientOrdersLoaded(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val cliente: Cliente?,
        val timestamp: Long,
        val pageCount: Int,
        val pedidosDelCliente: List<Pedido>,
        val showDiscounts: Boolean,
        val offline: Boolean,
        val refreshing: Boolean
    ) : OrdersLoadState()
}
