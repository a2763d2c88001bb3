/*
 * Sealed result holder whose single case carries only a possibly null Pedido.
 */
package com.fenmelor.pic.domain.orders

import com.fenmelor.pic.model.Pedido

sealed class AddReturnOrderData {

    data class AddReturnOrderUseCaseDataResult(
            val pedido: Pedido?
    ) : AddReturnOrderData()
}
