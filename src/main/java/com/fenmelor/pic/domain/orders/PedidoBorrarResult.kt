package com.fenmelor.pic.domain.orders

import app.model.history.HistoricalOperationOrderItemListModel

/**
 * Deletion result type that also carries the repeat count and history data, so one observer
 * receives all three outcomes.
 */
sealed class PedidoBorrarResult {

    /**
     * Idle singleton shown before any deletion result exists.
     */
    object BorrarPedidoIdle : PedidoBorrarResult()

    /**
     * Resultado del borrado de un pedido.
     */
    data class BorrandoPedidoResult(
        val success: Boolean
    ) : PedidoBorrarResult()

    /**
     * Resultado con la cantidad de pedidos repetidos.
     */
    data class RepitiendoPedidoResult(
        val cantidadPedidosRep: Int,
    ) : PedidoBorrarResult()

    /**
     * Datos de los pedidos del histórico.
     */
    data class HistoricalOperationOrdersDataResult(
        val orderListAdapter: List<HistoricalOperationOrderItemListModel>,
        val totalPrecioPed: Double
    ) : PedidoBorrarResult()
}
