/*
 * Defines the closed set of operations that can be requested on an order, each as a value carrying
 * what that operation needs: an order id, a client, a coupon, an item or a whole order. Fifteen of
 * the sixteen actions also carry a CoroutineScope and a CoroutineDispatcher, so the sender, not
 * the handler, decides where and for how long any launched work runs. Because the class is sealed,
 * a `when` expression over it must name every subclass or include an else branch.
 */
package com.fenmelor.pic.domain.orders

import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.model.PedidoItem
import com.fenmelor.pic.model.coupon.Coupon
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class OrderAction {

    class ApplyCoupon(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val orderId: Long,
        val client: Cliente,
        val coupon: Coupon
    ) : OrderAction()

    /**
     * The only action that carries a whole Pedido instead of an order id.
     */
    class SubmitOrder(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val order: Pedido
    ) : OrderAction()

    class DeleteOrder(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val orderId: Long
    ) : OrderAction()

    class ValidateOrder(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val orderId: Long,
        val client: Cliente
    ) : OrderAction()

    class ConfirmOrder(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val orderId: Long
    ) : OrderAction()

    class SetOrderFlag(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val orderId: Long,
        val enabled: Boolean
    ) : OrderAction()

    class AddOrderItem(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val cliente: Cliente,
        val orderId: Long,
        val pedidoItem: PedidoItem,
        val forced: Boolean
    ) : OrderAction()

    class RefreshOrderClient(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val orderId: Long,
        val client: Cliente
    ) : OrderAction()

    /**
     * The widest action: count and the three Boolean flags are positional and of like types, so
     * named arguments at call sites keep them from being swapped unnoticed.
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
    ) : OrderAction()

    class ReleaseOrder(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val orderId: Long
    ) : OrderAction()

    /**
     * Has exactly the same fields as ApplyCoupon, so only the subclass type tells a handler which
     * of the two to run.
     */
    class RedeemCoupon(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val orderId: Long,
        val client: Cliente,
        val coupon: Coupon
    ) : OrderAction()

    class CloseOrder(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val orderId: Long,
        val client: Cliente
    ) : OrderAction()

    class ResetOrder(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val orderId: Long
    ) : OrderAction()

    /**
     * The only action with neither a dispatcher nor an order id; its scope is a private property,
     * so it cannot be read through the instance from outside the class.
     */
    class ClearOrders(
        private val coroutineScope: CoroutineScope
    ) : OrderAction()

    /**
     * The only data class here, so two instances with equal fields compare equal and print their
     * fields.
     */
    data class UndoQuariNia(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val orderId: Long,
        val client: Cliente
    ) : OrderAction()

    class RestoreOrderClient(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val orderId: Long,
        val client: Cliente
    ) : OrderAction()

}
