/*
 * Defines the two operations on a single order line, each carrying the scope and dispatcher for
 * the work it triggers, and the sealed type lets a `when` expression cover both exhaustively.
 */
package com.fenmelor.pic.domain.orders

import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.Linea
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class OrderLineAction {

    class UpdateLineQuantity(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val quantity: Int,
        val cliente: Cliente,
        private val line: Linea?
    ) : OrderLineAction()

    class CancelLine(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher
    ) : OrderLineAction()
}
