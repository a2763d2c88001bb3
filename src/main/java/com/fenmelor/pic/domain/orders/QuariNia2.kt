package com.fenmelor.pic.domain.orders

import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.model.PedidoItem
import com.fenmelor.pic.model.coupon.Coupon
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Every case carries the coroutine scope to launch in, and all but ClearOrders also carry the
 * dispatcher to run on, so the handler chooses neither. Being sealed, a when over these cases can
 * be exhaustive.
 */
sealed class QuariNia2 {

    class ApplyCoupon(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val orderId: Long,
        val client: Cliente,
        val coupon: Coupon
    ) : QuariNia2()

    class SubmitOrder(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val order: Pedido
    ) : QuariNia2()

    class DeleteOrder(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val orderId: Long
    ) : QuariNia2()

    class ValidateOrder(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val orderId: Long,
        val client: Cliente
    ) : QuariNia2()

    class ConfirmOrder(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val orderId: Long
    ) : QuariNia2()

    class SetOrderFlag(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val orderId: Long,
        val enabled: Boolean
    ) : QuariNia2()

    /**
     * The order line is given as pedidoItem together with the client, and forced is passed through
     * unchanged.
     */
    class AddOrderItem(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val cliente: Cliente,
        val orderId: Long,
        val pedidoItem: PedidoItem,
        val forced: Boolean
    ) : QuariNia2()

    class RefreshOrderClient(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val orderId: Long,
        val client: Cliente
    ) : QuariNia2()

    /**
     * Carries count and three independent flags. All of them must be supplied, because none has a
     * default.
     */
    class SendOrder(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val cliente: Cliente,
        val count: Int,
        val orderId: Long,
        val sendEmail: Boolean,
        val forceSync: Boolean,
        val withDiscount: Boolean
    ) : QuariNia2()

    class ReleaseOrder(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val orderId: Long
    ) : QuariNia2()

    class RedeemCoupon(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val orderId: Long,
        val client: Cliente,
        val coupon: Coupon
    ) : QuariNia2()

    class CloseOrder(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val orderId: Long,
        val client: Cliente
    ) : QuariNia2()

    class ResetOrder(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val orderId: Long
    ) : QuariNia2()

    /**
     * Unlike the other cases, this one takes no dispatcher, and its scope is private, so code
     * outside the class cannot read it.
     */
    class ClearOrders(
        private val coroutineScope: CoroutineScope
    ) : QuariNia2()

    /**
     * The only data class here, so two instances with equal fields compare equal and print their
     * fields.
     */
    data class UndoQuariNia(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val orderId: Long,
        val client: Cliente
    ) : QuariNia2()

    class RestoreOrderClient(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val orderId: Long,
        val client: Cliente
    ) : QuariNia2()

}
