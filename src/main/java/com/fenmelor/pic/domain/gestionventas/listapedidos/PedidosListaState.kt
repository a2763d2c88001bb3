package com.fenmelor.pic.domain.gestionventas.listapedidos

import app.pedidos.model.OrdersGroupedByDate
import app.pedidos.model.OrdersGroupedByDateList

sealed class PedidosListaState {
    object Idle : PedidosListaState()
    /**
     * The share and list successes carry different grouping types and cannot be swapped.
     */
    data class ShareSuccess(val pedidos: List<OrdersGroupedByDate>) : PedidosListaState() {
        override fun toString(): String {
            // The log text uses this label, not the class name ShareSuccess.
            return "PedidosParaCompartirSuccess(pedidos=$pedidos)"
        }
    }
    data class Failed(val errorDescription: String) : PedidosListaState() {
        override fun toString(): String {
            return "Failed(errorDescription=$errorDescription)"
        }
    }
    data class ListSuccess(val pedidos: List<OrdersGroupedByDateList>) : PedidosListaState() {
        override fun toString(): String {
            // The log text uses this label, not the class name ListSuccess.
            return "PedidosParaListaSuccess(pedidos=$pedidos)"
        }
    }
}
