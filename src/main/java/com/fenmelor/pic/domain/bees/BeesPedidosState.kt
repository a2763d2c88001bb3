package com.fenmelor.pic.domain.bees

import com.fenmelor.pic.bees.pedidos.adapter.BeesPedido

sealed class BeesPedidosState {
    data object Loading : BeesPedidosState()

    data class BeesPedidosClientDataResult(val pedidos: List<BeesPedido>) : BeesPedidosState()

    /**
     * error defaults to null, so this state may carry no message.
     */
    data class BeesPedidosClientError(val error: String? = null) : BeesPedidosState()
}
