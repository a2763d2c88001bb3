/*
 * Serializable callback for historical operation order item rows, with separate methods for the
 * BorrarPedidoItem event, a plain click and the RepetirPedidoItem event. Each method receives the
 * HistoricalOperationOrderItemListModel and its row position.
 */
package com.fenmelor.pic.orders.adapter

import app.model.history.HistoricalOperationOrderItemListModel
import java.io.Serializable

interface IHistoricalOperationOrderCallback : Serializable {

    fun onHistoricalOperationOrderBorrarPedidoItemEvent(
        historicalOperationOrderModel: HistoricalOperationOrderItemListModel,
        position: Int
    )
    fun onHistoricalOperationOrderClick(
        historicalOperationOrderModel: HistoricalOperationOrderItemListModel,
        position: Int
    )

    fun onHistoricalOperationOrderRepetirPedidoItemEvent(
        historicalOperationOrderModel: HistoricalOperationOrderItemListModel,
        position: Int
    )

}
