/*
 * Forwards a commercial-actions failure, as the throwable's string, with possibly null order and
 * client.
 */
package com.fenmelor.pic.domain.orders

import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.Pedido

internal suspend fun OrderItemListUseCase.handleCommercialActionsError(
    t: Throwable,
    order: Pedido?,
    client: Cliente?
) {
    reportCommercialActionsError(order, client, t.toString())
}
