package com.fenmelor.pic.domain.orders

import com.fenmelor.pic.domain.orders.HistoricalOperationOrderListAction.ClientSearchAction
import com.fenmelor.pic.domain.orders.HistoricalOperationOrderListAction.PedidoClientAction
import com.fenmelor.pic.domain.orders.HistoricalOperationOrderListAction.PedidoDetailAction
import com.fenmelor.pic.domain.orders.HistoricalOperationOrderListAction.PedidoUnavailableAction
import com.fenmelor.pic.model.Pedido
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken

class HistoricalOperationOrderListUseCase(
) {
    private fun getDataByClient(parameters: PedidoUnavailableAction) {
        // Starts a coroutine not tied to any lifecycle, so the load keeps running after the caller
        // goes away and this method returns before the orders are fetched.
        GlobalScope.launch {
            // The dispatcher comes from the action, so the caller picks the thread the suspend
            // call runs on.
            withContext(parameters.dispatcher) {
                getOrdersByClientSuspend(client = parameters.cliente)
            }
        }
    }

    private fun getDataByDate(parameters: ClientSearchAction) {
        GlobalScope.launch {
            withContext(parameters.dispatcher) {
                getOrdersByDateSuspend(
                    psearchBy = parameters.searchText,
                    pcliente = parameters.cliente
                )
            }
        }
    }

    private fun repetirPedido(parameters: PedidoClientAction) {
        GlobalScope.launch {
            withContext(parameters.dispatcher) {
                repeatOrderSuspend(
                    ppedido = parameters.pedido,
                    pclient = parameters.cliente,
                    peditable = parameters.editable
                )
            }
        }
    }

    /**
     * Fires and returns at once, so the caller gets no result or error from the delete.
     */
    private fun borrarPedido(parameters: PedidoDetailAction) {
        GlobalScope.launch {
            withContext(parameters.dispatcher) {
                deleteOrderSuspend(
                    ppedido = parameters.pedido,
                    pconfirm = parameters.confirmed
                )
            }
        }
    }

    /**
     * Subclassing the token keeps the generic type Pedido available at runtime, which erasure
     * would otherwise drop.
     */
    class PedidoListType : TypeToken<Pedido>()
}
