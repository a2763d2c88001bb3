/*
 * Either an idle marker or a result with a success flag, reloadPedidoByWSRepeat and an optional
 * Pedido.
 */
package com.fenmelor.pic.domain

import com.fenmelor.pic.model.Pedido

sealed class Ped360UseCaseState {
    data class Ped360UseCaseResult(
        val success: Boolean,
        val reloadPedidoByWSRepeat: Boolean,
        val pedido: Pedido?
    ) : Ped360UseCaseState()

    object Ped360IdleResult : Ped360UseCaseState()
}
