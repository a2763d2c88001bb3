/*
 * Represents the outcomes of fetching orders grouped by date: idle, a success for sharing, a
 * success for list display, and a failure with a text description.
 */
package com.fenmelor.pic.domain.gestionventas.listapedidos

import app.pedidos.model.PedidosAgrupadosPorFecha
import app.pedidos.model.PedidosAgrupadosPorFechaParaLista

sealed class PedidosListaState {
    object Idle : PedidosListaState()
    data class ShareSuccess(val pedidos: List<PedidosAgrupadosPorFecha>) : PedidosListaState() {
        /**
         * The toString overrides print labels that differ from the class names, so a log line
         * reads PedidosParaCompartirSuccess(pedidos=[...]).
         */
        override fun toString(): String {
            return "PedidosParaCompartirSuccess(pedidos=$pedidos)"
        }
    }
    data class Failed(val errorDescription: String) : PedidosListaState() {
        override fun toString(): String {
            return "Failed(errorDescription=$errorDescription)"
        }
    }
    data class ListSuccess(val pedidos: List<PedidosAgrupadosPorFechaParaLista>) : PedidosListaState() {
        override fun toString(): String {
            return "PedidosParaListaSuccess(pedidos=$pedidos)"
        }
    }
}
