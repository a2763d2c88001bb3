package com.fenmelor.pic.domain.orders

import articlelist.HistoricalOperationDate
import com.fenmelor.pic.model.Pedido

/**
 * Historical dates result; the repeat-count case shares this type with the date data, so consumers
 * must branch on the case.
 */
sealed class HistoricalDatesResult {

    /**
     * Resultado con la cantidad de pedidos repetidos
     *
     * @property cantidadPedidosRep Int cantidad de pedidos repetidos
     */
    data class RepitiendoPedidosResult(
        val cantidadPedidosRep: Int,
    ) : HistoricalDatesResult()

    /**
     * Idle singleton, meaning no history has been loaded yet.
     */
    object HistoricalDatesIdle : HistoricalDatesResult()

    /**
     * Datos del histórico de pedidos por fecha
     *
     * @property dateListAdapter List<HistoricalOperationDate> Lista de fechas históricas
     * @property totalPrecioPed Double la suma de los precios de los pedidos
     * @property totalPrecioDev Double la suma de los precios de las devoluciones
     * @property hmHistoricoPorFecha LinkedHashMap<String, List<Pedido>> Mapa de pedidos por fecha
     */
    data class HistoricalOperationDatesDataResult(
        val dateListAdapter: List<HistoricalOperationDate>,
        val totalPrecioPed: Double,
        val totalPrecioDev: Double,
        val hmHistoricoPorFecha: LinkedHashMap<String, MutableList<Pedido>>,
    ) : HistoricalDatesResult()
}
