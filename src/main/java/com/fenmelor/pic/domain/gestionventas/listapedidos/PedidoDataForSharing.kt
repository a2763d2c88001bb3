package com.fenmelor.pic.domain.gestionventas.listapedidos

import id.Resource
import kotlinx.coroutines.withContext

/**
 * Builds the pedido data for sharing on the given dispatcher and posts it, or the failure message,
 * to the result live data.
 *
 * @param parameters The dispatcher, sort order and date range to filter by.
 */
internal suspend fun ListaPedidosGVentasUseCase.getPedidoDataForSharing(
    parameters: ListaPedidosGVentasParams.Snapshot,
) {
    // Runs on the given dispatcher; postValue delivers the result to observers on the main thread.
    return withContext(parameters.dispatcher) {
        try {
            val returns = comportamientoDevolucion()
            val filteredPedidos = sharePedidos(
                parameters.sortOrder,
                returns,
                parameters.startDate,
                parameters.endDate,
            )
            resultLiveData().postValue(Resource(PedidosListaState.ShareSuccess(filteredPedidos)))
        } catch (e: Exception) {
            // Failures are reported through the same live data as success, so observers must
            // handle Failed as well as ShareSuccess.
            resultLiveData().postValue(Resource(PedidosListaState.Failed(errorDescription = e.message?:"Unknown error for sharing")))
        }
    }
}
