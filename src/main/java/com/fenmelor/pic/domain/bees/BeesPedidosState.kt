/*
 * Three-way state for an order list: loading, loaded items, or an error whose message defaults to
 * null.
 */
package com.fenmelor.pic.domain.bees

import com.fenmelor.pic.bees.pedidos.adapter.BeesPedido

sealed class BeesPedidosState {
    data object PedidosLoading : BeesPedidosState()

    data class PedidosData(val pedidos: List<BeesPedido>) : BeesPedidosState()

    data class PedidosError(val error: String? = null) : BeesPedidosState()
}
