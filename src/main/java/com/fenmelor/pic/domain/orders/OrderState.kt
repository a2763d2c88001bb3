/*
 * Defines a closed set of values, each either a data-free object or a data class carrying a
 * result, so a when over OrderState can be exhaustive without an else branch. The variants cover
 * loading an order with its items and header texts, commercial action progress and timings,
 * perceptions, coupons, warehouse checks, deletion, reverting and confirmation.
 */
package com.fenmelor.pic.domain.orders

import app.order.item.OrderItemModel
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.model.PedidoItem
import com.fenmelor.pic.model.checkin.CheckinEntity
import com.fenmelor.pic.model.coupon.Coupon

/**
 * Because the class is sealed, every subtype is declared here, and adding a variant makes each
 * exhaustive when over OrderState fail to compile until it handles the new case.
 */
sealed class OrderState {
    data object Loading : OrderState()
    /**
     * Header totals, dates and labels arrive already as String, so a consumer shows them as given
     * rather than deriving them from pedido; lastChechinSinCO is the only nullable field.
     */
    data class OrderItemListDataResult(
        val pedido: Pedido,
        val pedidoItems: List<PedidoItem>,
        val hayPedidosSinEnviar: Boolean,
        val semaforoRentabilidad: Int,
        val mTextDocumentoTipoNro: String,
        val tieneSugeridosElCliente: Boolean,
        val toolbarTitle: String,
        val originOrderIdText: String,
        val erpOrderIdText: String,
        val observacionPedido: String,
        val descripcionFormaPago: String,
        val fechaEntrega: String,
        val empresaPedido: String,
        val headerTotalNeto: String,
        val headerTotalDescuento: String,
        val headerTotalImpuestos: String,
        val headerTotal: String,
        val isBasicConditionToApplyEditableOrderPed360: Boolean,
        val orderItemModel: List<OrderItemModel>,
        val lastChechinSinCO: CheckinEntity? ,
        val fillRatePercentage: String,
        val withBillingDocumentAssociated: Boolean,
        val withShippingAssociated: Boolean,
        val warehouses: List<String>,
        val articlesWithoutStockBlocked: List<String>,
        val orderSourceName: String,
        val localOrderSourceCode: Int
    ) : OrderState()
    data object LoadingCommercialActions : OrderState()
    data object ApplyCommercialActions : OrderState()
    data object CheckCommercialActionsPositiveItems : OrderState()
    data class CheckPositiveItemsResult(val checkOK: Boolean) : OrderState()
    /**
     * Both durations are plain Long values with no unit in the type, so producer and consumer must
     * agree on it.
     */
    data class AllOrderItemsValued(
        val timeToEvaluateCommercialActions: Long,
        val timeToValueOrder: Long
    ) : OrderState()
    /**
     * The type does not enforce that only one of newOrder and error is meaningful; a consumer has
     * to check newOrder for null itself.
     */
    data class ReviewOrderUseCaseDataResult(
        val newOrder: Pedido?,
        val error: String
    ) : OrderState()
    data class DeleteOrderResult(val success: Boolean) : OrderState()
    data object LoadingPerceptions: OrderState()
    data object ProcessPerceptionFinish: OrderState()
    data object SaveOrder : OrderState()
    data class OrderValuedWithError(val error: String) : OrderState()
    data object OrderValuedWithoutRuleEngine: OrderState()
    /**
     * Progress is a count pair, for example 3 executed of 12 gives 25 percent; computing a
     * fraction needs a guard for a total of 0.
     */
    data class EvaluationCommercialActions(
        val currentActionsExecuted: Long,
        val totalActionToExecute: Long
    ) : OrderState()

    data class ApplyCouponsResult(val order: Pedido) : OrderState()
    data class AvailableCouponsResult(val availableCoupons: List<Coupon>, val order: Pedido): OrderState()

    data object OrderRevertedToOriginal : OrderState()
    /**
     * pedidoId comes with the success flag, so the receiver knows which order the item deletion
     * concerned even when it failed.
     */
    data class DeleteOrderItemResult(val success: Boolean, val pedidoId:Long) : OrderState()

    data class CheckWarehouseExistentResult(
        val warehouseExistent: Boolean,
        val order: Pedido
    ) : OrderState()

    data class CheckWarehouseConfirmedResult(
        val warehouseConfirmed: Boolean,
        val order: Pedido
    ) : OrderState()

    data object ConfirmOrder: OrderState()
}
