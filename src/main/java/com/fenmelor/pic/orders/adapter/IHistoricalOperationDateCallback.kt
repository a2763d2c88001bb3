/*
 * Serializable callback for historical operation date rows, reporting a click or the
 * RepetirPedidos event with the date and its position.
 */
package com.fenmelor.pic.orders.adapter

import articlelist.HistoricalOperationDate
import java.io.Serializable

interface IHistoricalOperationDateCallback : Serializable {
    fun onHistoricalOperationDateClick(historicalOperationDate: HistoricalOperationDate, position: Int)
    fun onHistoricalOperationDateRepetirPedidosEvent(historicalOperationDate: HistoricalOperationDate, position: Int)
}
