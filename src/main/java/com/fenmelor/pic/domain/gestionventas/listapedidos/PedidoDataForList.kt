package com.fenmelor.pic.domain.gestionventas.listapedidos

import id.Resource
import kotlinx.coroutines.withContext

/**
 * Filters the pedido data on the given dispatcher and posts the list, or the failure message,
 * to the result live data.
 *
 * @param parameters The dispatcher, sort order and date range to filter by.
 */
internal suspend fun ListaPedidosGVentasUseCase.getPedidoDataForList(
    parameters: ListaPedidosGVentasParams.Request2,
) {
    // Both the data load and the postValue call run on the caller-supplied dispatcher; postValue
    // is used because it is safe off the main thread.
    return withContext(parameters.dispatcher) {
        try {
            val returns = comportamientoDevolucion()
            val filteredPedidos = filterPedidos(
                parameters.sortOrder,
                returns,
                parameters.startDate,
                parameters.endDate,
            )
            resultLiveData().postValue(Resource(PedidosListaState.ListSuccess(filteredPedidos)))
        } catch (e: Exception) {
            // Any exception from loading or filtering becomes a Failed state, with a fixed message
            // when the exception carries none.
            resultLiveData().postValue(Resource(PedidosListaState.Failed(errorDescription = e.message?:"Unknown error for list")))
        }
    }
}
