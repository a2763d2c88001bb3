/*
 * Wraps an OrderItemModel with the list position, the callback and the order-level settings and
 * conditions that govern how one order item row is shown and handled.
 */
package app.order.item

import com.fenmelor.pic.orders.adapter.IOrderItemListAdapterCallback

/**
 * As a data class, its equality and copy cover the callback and the model as well, so two rows
 * compare equal only when those also match.
 */
data class OrderItemViewData(
    val model: OrderItemModel,
    val showEraseMenu: Boolean,
    val isBasicConditionNotToShowEditableOptions: Boolean,
    val isBasicConditionToApplyEditableOrder: Boolean,
    val isBasicConditionToApplyEditableOrderPed360: Boolean,
    val itemPosition: Int,
    val callback: IOrderItemListAdapterCallback,
    val isSeller: Boolean,
    val isOrderEditable: Boolean,
    val isOrderFromMasUnoAxumSource: Boolean,
    val orderIsBy360: Boolean,
    val clientCode: String,
    val orderConditionIsInProgress: Boolean,
    val clickEnabled: Boolean,
    val withQuariNiaSetting: Boolean,
    val withOrders360Setting: Boolean,
    val useStockWithMultipleWarehouse: Boolean
)
