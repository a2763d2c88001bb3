/*
 * Sealed result holder with one case, which carries a possibly null Pedido, a bonificacionSize
 * count and an OrderSource.
 */
package com.fenmelor.pic.domain.orders

import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.model.orders.orderSource.OrderSource

sealed class AddOrderData {

    data class AddOrderUseCaseDataResult(
            val pedido: Pedido?,
            val bonificacionSize: Int,
            val localOrderSource: OrderSource
    ) : AddOrderData()
}
