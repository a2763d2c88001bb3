package com.fenmelor.pic.domain.orders

import com.fenmelor.pic.model.Pedido
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken

class HistoricalOperationDateListUseCase {
    class PedidoToken : TypeToken<Pedido>()

    /**
     * Loads the client's history on the dispatcher given in the parameters.
     */
    private fun getData(parameters: HistoricalOperationAction.ClientFlagsAction) {
        /**
         * Returns at once; the history fetch runs later in the caller's scope and stops if that
         * scope is cancelled.
         */
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                fetchHistoryForClient(
                    parameters.cliente,
                    parameters.forceRefresh,
                    parameters.offlineMode
                )
            }
        }
    }

    private fun repetirPedidos(parameters: HistoricalOperationAction.ClientPedidosAction) {
        // The repeat runs on the given dispatcher inside the caller's scope, after this method has
        // returned.
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                repetirPedidosParaCliente(
                    parameters.pedidoList,
                    parameters.cliente,
                    parameters.onlyActive
                )
            }
        }
    }
}
