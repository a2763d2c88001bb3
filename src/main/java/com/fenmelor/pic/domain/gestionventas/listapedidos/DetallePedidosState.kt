/*
 * Represents the states of loading one client's orders: an idle start, a success holding the order
 * list, or a failure holding a text description.
 */
package com.fenmelor.pic.domain.gestionventas.listapedidos

import app.pedidos.model.PedidoModel

sealed class DetallePedidosState {
    object Idle : DetallePedidosState()
    data class Success(val pedidosByCliente: List<PedidoModel>) : DetallePedidosState() {
        /**
         * Logs print this label instead of the class name.
         */
        override fun toString(): String {
            return "DetallePedidosDataSuccess(pedidosByCliente=$pedidosByCliente)"
        }
    }
    data class Failed(val errorDescription: String) : DetallePedidosState() {
        override fun toString(): String {
            return "DetalleListaPedidosDataFailed(errorDescription=$errorDescription)"
        }
    }
}
