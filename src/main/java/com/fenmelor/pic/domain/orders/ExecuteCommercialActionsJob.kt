/*
 * Evaluates one commercial action against an order's items and reports progress. When there are
 * items, the use case's evaluator turns them into virtual product items that join the use case's
 * shared list. Every call then advances a shared counter and posts it as an
 * EvaluationCommercialActions state.
 */
package com.fenmelor.pic.domain.orders

import com.fenmelor.pic.model.Articulo
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.model.PedidoItem
import com.fenmelor.pic.model.orders.QuariNia
import com.fenmelor.pic.util.AnalyticsLogger
import id.Resource
import kotlin.jvm.internal.Ref

/**
 * currentActions is a shared Ref, so all calls advance one counter; if it holds 2, this call posts
 * 3 out of commercialActions.size.
 */
suspend fun executeCommercialActionsJob(
    useCase: OrderItemListUseCase,
    orderItemsWithoutFreeOfCharge: List<PedidoItem>,
    quariNia: QuariNia,
    articles: List<Articulo>,
    order: Pedido,
    currentActions: Ref.LongRef,
    commercialActions: List<QuariNia>
) {
    if (orderItemsWithoutFreeOfCharge.isNotEmpty()) {
        // Only items without an exchange reason take part when the action asks for it
        val filteredList = if (useCase.shouldFilterFreeOfCharge(quariNia)) {
            orderItemsWithoutFreeOfCharge.filter { it.motCambio.isEmpty() }
        } else {
            orderItemsWithoutFreeOfCharge
        }
        val listResult = useCase.commercialActionsEvaluator.evaluateQuariNia(
            quariNia,
            filteredList,
            articles,
            order,
            useCase.isFreeOfChargeEnabled()
        )
        // Appends rather than replaces, so results from earlier actions accumulate in the same
        // list.
        useCase.virtualProductItems.addAll(listResult)
        AnalyticsLogger.logError("QUARINIA", "VPI List Result count: ${listResult.size}")
        AnalyticsLogger.logError(
            "QUARINIA",
            "All VPIs count: ${useCase.virtualProductItems.size}"
        )
    }
    // Progress is reported even when there are no items to evaluate
    currentActions.element++
    useCase.resultLiveData.postValue(Resource(
        OrderState.EvaluationCommercialActions(currentActions.element, commercialActions.size.toLong())
    ))
}
