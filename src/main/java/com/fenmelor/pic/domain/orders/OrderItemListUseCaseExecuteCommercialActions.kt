/*
 * Evaluates an order's commercial actions on the given dispatcher, then values the order and posts
 * progress and timing states. Loaded items are reset and split into paid items and free-of-charge
 * gifts; the gifts become virtual product items. Applicable actions each run in a child coroutine
 * that shares one counter, and join waits for all of them. Items are then reloaded, merged with
 * the gifts, evaluated for benefits, applied and written, and the writer is flushed before the
 * final state is posted.
 */
package com.fenmelor.pic.domain.orders

import com.fenmelor.pic.model.Articulo
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.model.orders.QuariNia
import com.fenmelor.pic.model.orders.virtualProductItem.VirtualProductItemApply
import com.fenmelor.pic.util.AnalyticsLogger
import id.Resource
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun OrderItemListUseCase.executeCommercialActions(
    dispatcher: CoroutineDispatcher,
    order: Pedido,
    client: Cliente
) {
    // withContext returns only after every coroutine launched inside this scope has finished.
    withContext(dispatcher) {
        AnalyticsLogger.logError("QUARINIA", "Starting to evaluate commercial actions")
        val totalTimeUse = Date()
        var timeToEvaluateCommercialActions : Long

        val loadedOrderItems = orderRepository.loadOrderItems(order)
        loadedOrderItems.let {
            it.forEach { orderItem ->
                resetItem(orderItem)
            }
        }

        //Se eliminan los regalos para calcular las bonicicaciones sobre la cantidad de los items del pedido
        val orderItems = loadedOrderItems.filter {
            !isFreeOfCharge(it)
        }

        // Gifts are kept out of action evaluation and merged back in as virtual product items
        // afterwards.
        val orderGift = loadedOrderItems.filter {
            isFreeOfCharge(it)
        }

        val allVirtualProductItems = buildVirtualProductItems(orderGift)

        val notificationArticles : MutableList<Articulo> = mutableListOf()
        // Items whose article lookup returns null add nothing, so notificationArticles can be
        // shorter than orderItems.
        orderItems.forEach { orderItem ->
            articleRepository.getArticle(orderItem.codProducto)?.let {
                notificationArticles.add(it)
            }
        }
        val calculateCommercialActions = Date()
        val job = launch {
            val commercialActions = sessionState().getCommercialActions()
            val applicableCommercialActions = mutableListOf<QuariNia>()
            commercialActions.forEach { action ->
                if(isQuariNiaApplicable(action, order, notificationArticles)) {
                    applicableCommercialActions.add(action)
                }
            }

            // A single LongRef is shared by every child job, and each job also receives the full
            // applicable list.
            val counter = Ref.LongRef()
            applicableCommercialActions.forEach { action ->
                launch {
                    executeCommercialActionsJob(this@executeCommercialActions, orderItems, action, notificationArticles, order, counter, applicableCommercialActions)
                }
            }
        }

        job.join()
        // This covers only filtering and running the actions, in milliseconds, from just before
        // launch to after join.
        timeToEvaluateCommercialActions = Date().time - calculateCommercialActions.time

        resultLiveData.postValue(
            Resource(
                OrderState.ApplyCommercialActions
            )
        )

        AnalyticsLogger.logError("QUARINIA", "End of evaluation commercial actions")

        val orderItemsEvaluated = orderRepository.loadOrderItems(order)

        AnalyticsLogger.logError("QUARINIA", "All VPIs FILTER count: ${filteredVirtualProductItems.size}")
        // The merge uses items reloaded after evaluation, so it sees what the action jobs wrote.
        val orderItemsWithGiftsProcessed = mergeVirtualProductItems(orderItemsEvaluated, allVirtualProductItems)

        var iterator = orderItemsWithGiftsProcessed.iterator()
        val orderItemsGifts = mutableListOf<VirtualProductItemApply>()
        while (iterator.hasNext()) {
            val vpuApply = iterator.next()
            // Entries with zero packages and zero units are dropped; only positive counts reach
            // benefit evaluation.
            if(vpuApply.countPackage > 0 || vpuApply.countUnit > 0) {
                orderItemsGifts.add(vpuApply)
            }
        }
        AnalyticsLogger.logError("QUARINIA", "End of mergeVPIsWithSameItemId")
        evaluateBenefitsFromVirtualProductItems(orderItemsGifts, orderItemsEvaluated, client)
        AnalyticsLogger.logError("QUARINIA", "End of evaluateBenefitsFromVPIs")
        applyBenefits(order, client)
        updateOrderAfterCommercialActions(order)

        orderItemsWriter.flush()

        // This total runs from the first step, including loading and the flush.
        val timeToValueOrder = Date().time - totalTimeUse.time
        AnalyticsLogger.logError("QUARINIA", "Send results of evaluation commercial actions")
        resultLiveData.postValue(
            Resource(
                OrderState.AllOrderItemsValued(timeToEvaluateCommercialActions, timeToValueOrder)
            )
        )
    }
}
