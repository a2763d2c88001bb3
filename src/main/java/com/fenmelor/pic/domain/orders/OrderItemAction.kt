/*
 * Sealed set of request objects, each carrying the coroutine scope and dispatcher the work should
 * run on, plus the data for one item or client operation. The add and update cases carry only a
 * PedidoItem. The price and discount cases add quantities and a despachoId. The client case
 * mirrors ClientContextParams field for field.
 */
package com.fenmelor.pic.domain.orders

import android.content.Context
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.PedidoItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class OrderItemAction {
    class AddItemAction(
            val coroutineScope: CoroutineScope,
            val dispatcher: CoroutineDispatcher,
            val orderItem: PedidoItem
    ) : OrderItemAction()

    class UpdateItemAction(
            val coroutineScope: CoroutineScope,
            val dispatcher: CoroutineDispatcher,
            val orderItem: PedidoItem
    ) : OrderItemAction()

    /**
     * Same fields as DiscountAction plus cantidadSinStock, and every quantity here, despachoId
     * included, is a Double.
     */
    class ItemPriceAction(
            val coroutineScope: CoroutineScope,
            val dispatcher: CoroutineDispatcher,
            val orderItem: PedidoItem,
            val cantidad: Double,
            val cantidadBonificacion: Double,
            val despachoId: Double,
            val cantidadSinStock: Double
    ) : OrderItemAction()

    class DiscountAction(
            val coroutineScope: CoroutineScope,
            val dispatcher: CoroutineDispatcher,
            val orderItem: PedidoItem,
            val cantidad: Double,
            val cantidadBonificacion: Double,
            val despachoId: Double
    ) : OrderItemAction()

    class ClientLoadAction(
            val coroutineScope: CoroutineScope,
            val dispatcher: CoroutineDispatcher,
            val cliente: Cliente,
            val count: Int,
            val lastTimestamp: Long,
            val currentTimestamp: Long,
            val context: Context
    ) : OrderItemAction()
}
