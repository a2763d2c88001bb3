/*
 * Computes a perception tax for one order and stores it on the order's items. A feature flag
 * chooses between two lookups: one uses a single configured perception and a client list, and the
 * other picks a perception from all of them. In both paths, per-item amounts are collected first
 * and persisted only when their absolute total reaches the perception's minimum. Results are then
 * sent. The finish state is posted even when an exception ends the processing early.
 */
package com.fenmelor.pic.domain.orders

import com.fenmelor.pic.model.orders.ralraVik.RalraVik
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.enums.TaxCode
import id.Resource
import config.FeatureFlags
import kotlin.math.absoluteValue

class ProcessPerceptionTask(
    private val useCase: OrderItemListUseCase,
    private val orderId: Long
) {
    suspend fun process() {
        try {
            AnalyticsLogger.logError("OrderItemListUseCase", "Starting to process Perception 3%")
            // A missing order throws here. The catch block absorbs it, so no tax is written, but
            // the finish state is still posted.
            val order = useCase.orderRepository.loadOrderById(orderId)!!
            useCase.loadOrderDetails(order)
            val perceptionApplied : MutableList<RalraVik> = mutableListOf()
            if(FeatureFlags.isPerceptionArticleEnabled()){
                // In this path a single perception is used, and articles are looked up by product
                // code alone.
                val perceptionIva5329 = useCase.perceptionDataSource.getPerception()
                var totalPerception = 0.0
                if (perceptionIva5329 != null && useCase.isPerceptionApplicable(order, perceptionIva5329)) {
                    // Only applies when the order's client is listed in the perception
                    if (perceptionIva5329.clients.any { it == order.clienteCodigo }) {
                        // Items are reloaded and excluded items are dropped, so taxes and the
                        // total cover only the remaining items.
                        order.items = useCase.orderRepository.loadOrderItems(order).filter { !useCase.isExcludedItem(it) }
                        order.items.forEach { item ->
                            val perceptionArticle = useCase.perceptionArticleRepository.getArticleByCode(item.codProducto)
                            perceptionArticle?.let {
                                // Each matching article contributes its aliquot as a percentage of
                                // the item price. Items without an article add nothing.
                                val perceptionAmount = it.aliquot / 100 * item.precio
                                totalPerception += perceptionAmount
                                perceptionApplied.add(RalraVik(item.id, TaxCode.PERCEPTION_IVA5329.code, perceptionAmount))
                            }
                        }
                        // Nothing is inserted until the whole total is known. If the threshold is
                        // missed, no tax rows are written and the order is left unsaved. For
                        // example, a total of -12.0 against a minimum of 10 passes.
                        if (totalPerception.absoluteValue >= perceptionIva5329.minPerceptionValue) {
                            perceptionApplied.forEach {
                                useCase.ralraVikRepository.insertTax(it)
                            }
                            // Taxes are re-read after insertion, so each item holds what the
                            // repository now stores for it, not only the new rows.
                            order.items.forEach { item ->
                                item.taxes = useCase.ralraVikRepository.getTaxesByItem(item)
                            }
                            order.apply {
                                totalPerception5329 = totalPerception
                            }
                            useCase.orderRepository.isOrderCancelable(order)
                            order.guardar()
                        }
                    }
                }
            } else {
                // In this path the perception is chosen from every perception and every article
                // for this order.
                val perceptions = useCase.perceptionDataSource.getAllPerceptions()
                val perceptionArticles = useCase.perceptionArticleRepository.getAllArticles()
                val perceptionApplied : MutableList<RalraVik> = mutableListOf()
                val perception = useCase.findPerception(perceptions, perceptionArticles, order)
                if (perception != null && useCase.isPerceptionApplicable(order, perception)) {
                    var totalPerception = 0.0
                    order.items = useCase.orderRepository.loadOrderItems(order).filter { !useCase.isExcludedItem(it) }
                    order.items.forEach { item ->
                        val perceptionArticle = useCase.perceptionArticleRepository.getArticleByKeys(perception.id.toString(), item.codProducto)
                        perceptionArticle?.let {
                            val perceptionAmount = it.aliquot / 100 * item.precio
                            totalPerception += perceptionAmount
                            // Both paths record the same tax code.
                            perceptionApplied.add(RalraVik(item.id, TaxCode.PERCEPTION_IVA5329.code, perceptionAmount))
                        }
                    }
                    if (totalPerception.absoluteValue >= perception.minPerceptionValue) {
                        perceptionApplied.forEach {
                            useCase.ralraVikRepository.insertTax(it)
                        }
                        order.items.forEach { item ->
                            item.taxes = useCase.ralraVikRepository.getTaxesByItem(item)
                        }
                        order.apply {
                            totalPerception5329 = totalPerception
                        }
                        useCase.orderRepository.isOrderCancelable(order)
                        order.guardar()
                    }
                }
            }
            // Results are sent only when no exception was thrown before this point.
            AnalyticsLogger.logError("OrderItemListUseCase", "Send results of process Perception 3%")
            useCase.resultSender.sendResults()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This sits outside the try, so observers always receive the finish state, whether
        // processing succeeded or failed.
        useCase.resultLiveData.postValue(Resource(OrderState.ProcessPerceptionFinish))
    }
}
