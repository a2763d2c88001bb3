package com.fenmelor.pic.domain.orders

import com.fenmelor.pic.model.Pedido

internal sealed class AddReturnOrderData {

    /**
     * The order is nullable, so consumers must handle a missing order.
     */
    internal data class AddReturnOrderUseCaseDataResult(
            val pedido: Pedido?
    ) : AddReturnOrderData()
}
