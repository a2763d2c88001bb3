/*
 * Handles order-entry actions with coroutine work that loads or creates the client's order and
 * publishes it, or writes and removes the per-item discount and tax rows. Each action arrives at
 * dispatch, which picks a launcher. Each launcher starts a coroutine in the action's own scope,
 * switches to the action's dispatcher and calls the matching suspend method. Only the order load
 * reports back, through the inherited resultLiveData; the discount and tax methods write to their
 * repositories and post nothing. The discount rows of one item share a running base, so the order
 * of steps inside saveDiscounts matters.
 */
package com.fenmelor.pic.domain.orders

import app.cache.PedidoController
import app.cache.SesionCache
import app.orderdiscount2.OrderItemDiscountRepository
import app.ralravik.repository.RalraVikRepository
import app.repository.ArticleRepository
import app.repository.SessionState
import com.fenmelor.pic.data.orderSource.OrderSourceStore
import com.fenmelor.pic.domain.ResultLiveDataUseCase
import com.fenmelor.pic.model.PedidoItem
import com.fenmelor.pic.model.orders.orderItemDiscount.OrderItemDiscount
import com.fenmelor.pic.model.orders.ralraVik.RalraVik
import com.fenmelor.pic.util.OrderUtils
import com.fenmelor.pic.util.enums.DiscountType
import com.fenmelor.pic.util.enums.TaxCode
import id.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Collaborators arrive by injection, and observers receive Resource<AddOrderData>, which only
 * postOrder publishes here.
 */
class AddOrderUseCase @Inject constructor(
    val orderItemDiscountRepository: OrderItemDiscountRepository,
    val ralraVikRepository: RalraVikRepository,
    val orderSourceRepository: OrderSourceStore,
    val cacheCtrl: SesionCache,
    val pedidoController: PedidoController,
    val articuloRepository: ArticleRepository,
    val otherDataRepository: SessionState
) : ResultLiveDataUseCase<OrderItemAction, Resource<AddOrderData>>() {

    /**
     * Returns as soon as the chosen coroutine is launched, so callers cannot rely on the writes or
     * the posted result being done when this returns.
     */
    fun dispatch(parameters: OrderItemAction) {
        when (parameters) {
            is OrderItemAction.ClientLoadAction -> launchGetOrder(parameters)
            is OrderItemAction.DiscountAction -> launchSaveDiscounts(parameters)
            is OrderItemAction.AddItemAction -> launchDeleteDiscounts(parameters)
            is OrderItemAction.ItemPriceAction -> launchSaveTaxes(parameters)
            is OrderItemAction.UpdateItemAction -> launchDeleteTaxes(parameters)
        }
    }

    fun launchGetOrder(parameters: OrderItemAction.ClientLoadAction) {
        // Launching in the caller's scope ties the work's lifetime to that scope, so cancelling
        // the scope cancels the load.
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                postOrder(parameters)
            }
        }
    }

    suspend fun postOrder(parameters: OrderItemAction.ClientLoadAction) {
        // Needs a local order source: the !! throws a NullPointerException if the store has none,
        // before any order is loaded or anything is posted.
        val orderSource = orderSourceRepository.getLocalOrderSource()!!
        // The order source's code is passed along with the client, timestamp and count so the
        // controller can find an existing order or build a new one.
        val order = pedidoController.loadOrCreatePedido(
            parameters.lastTimestamp,
            parameters.count,
            parameters.cliente,
            orderSource.code
        )
        // When the session is synchronized, the result carries the size of the cached name list,
        // or 0 if that list is null; otherwise it always carries 0. postValue lets this run off
        // the main thread and delivers to observers later.
        if (otherDataRepository.isSynchronized()) {
            resultLiveData.postValue(
                Resource(
                    AddOrderData.AddOrderUseCaseDataResult(
                        order,
                        if (cacheCtrl.listaNombres != null) cacheCtrl.listaNombres!!.size else 0,
                        orderSource
                    )
                )
            )
        } else {
            resultLiveData.postValue(
                Resource(
                    AddOrderData.AddOrderUseCaseDataResult(order, 0, orderSource)
                )
            )
        }
    }

    /**
     * Keeps up to three discount rows per item in step with the given percentages: a non-zero
     * percentage updates the row of that type or creates it, and zero deletes any stored one.
     * Example with gross 200 and percentages 10, 5 and 10: PINC amount 20 leaves a base of 180,
     * NEGOTIATION amount 9 is 4.5% of gross, and MANUAL amount 18 is 9%, since only PINC lowers
     * the base.
     */
    suspend fun saveDiscounts(item: PedidoItem, upPercentage: Double, negotiated: Double, manual: Double) {
        // Without a matching article nothing is written or deleted, so existing rows stay as they
        // were.
        val article = articuloRepository.findArticleByCode(item.codProducto) ?: return
        // Kept unchanged as the denominator for the real-gross percentages; if it is 0.0, those
        // Double divisions give Infinity or NaN rather than throwing.
        val discount1Gross = OrderUtils.calcularPrecioBultos(item, article, false)
        var discountGross = discount1Gross
        // Counts only the discounts applied in this call, so the first non-zero one gets sequence
        // 1. A row that already exists keeps its stored sequence, because the update branches do
        // not set it.
        var position = 0
        if (upPercentage != 0.0) {
            position++
            val upAmount = discountGross * upPercentage / 100
            //descuento de producto
            val entity = orderItemDiscountRepository.getDiscountForItem(item, DiscountType.PINC.id)?.also {
                it.originalPercentage = upPercentage
                it.amount = upAmount
                it.authorizedGrossPercentage = upPercentage
                it.realGrossPercentage = upPercentage
            } ?: OrderItemDiscount(
                orderItem = item.id.toLong(),
                type = DiscountType.PINC.id,
                originalPercentage = upPercentage,
                amount = upAmount,
                authorizedGrossPercentage = upPercentage,
                realGrossPercentage = upPercentage,
                sequence = position,
                doesPriceDiscount = true
            )
            // insertDiscount serves for both the updated and the new row. Right after it the base
            // is reduced by the up percentage, so later discounts apply to what remains.
            orderItemDiscountRepository.insertDiscount(entity)
            //descuento sobre el que quedó
            discountGross *= (1 - (upPercentage / 100))
        } else {
            // A zero percentage removes the stored row of that type, if any; the two types below
            // follow the same rule.
            orderItemDiscountRepository.getDiscountForItem(item, DiscountType.PINC.id)?.let {
                orderItemDiscountRepository.deleteDiscount(it)
            }
        }

        if (negotiated != 0.0) {
            position++
            //descuento adicional sobre el neto
            val negotiatedAmount = discountGross * negotiated / 100
            // Expresses the negotiated amount as a percentage of the original gross, e.g. 9 on 200
            // gives 4.5.
            val realGross = negotiatedAmount.times(100).div(discount1Gross)
            //descuento de producto
            val entity = orderItemDiscountRepository.getDiscountForItem(item, DiscountType.NEGOTIATION.id)?.also {
                // On an existing row only the amount and the two gross percentages are refreshed,
                // and originalPercentage keeps its stored value.
                it.amount = negotiatedAmount
                it.authorizedGrossPercentage = realGross
                it.realGrossPercentage = realGross
            } ?: OrderItemDiscount(
                orderItem = item.id.toLong(),
                type = DiscountType.NEGOTIATION.id,
                originalPercentage = negotiated,
                amount = negotiatedAmount,
                authorizedGrossPercentage = realGross,
                realGrossPercentage = realGross,
                sequence = position,
                doesPriceDiscount = false
            )
            // The base is not reduced after this step, so the manual discount below is computed on
            // the same base as this one.
            orderItemDiscountRepository.insertDiscount(entity)
        } else {
            orderItemDiscountRepository.getDiscountForItem(item, DiscountType.NEGOTIATION.id)?.let {
                orderItemDiscountRepository.deleteDiscount(it)
            }
        }

        if (manual != 0.0) {
            //descuento adicional sobre el neto
            val manualAmount = discountGross * manual / 100
            //descuento real sobre el bruto
            val realGross = manualAmount.times(100).div(discount1Gross)
            // The sequence follows whichever earlier discounts were non-zero, e.g. 2 when only one
            // of them was.
            position++
            //descuento de producto
            val entity = orderItemDiscountRepository.getDiscountForItem(item, DiscountType.MANUAL.id)?.also {
                it.originalPercentage = manual
                it.amount = manualAmount
                it.authorizedGrossPercentage = realGross
                it.realGrossPercentage = realGross
            } ?: OrderItemDiscount(
                orderItem = item.id.toLong(),
                type = DiscountType.MANUAL.id,
                originalPercentage = manual,
                amount = manualAmount,
                authorizedGrossPercentage = realGross,
                realGrossPercentage = realGross,
                sequence = position,
                doesPriceDiscount = false
            )
            orderItemDiscountRepository.insertDiscount(entity)
        } else {
            orderItemDiscountRepository.getDiscountForItem(item, DiscountType.MANUAL.id)?.let {
                orderItemDiscountRepository.deleteDiscount(it)
            }
        }
    }

    fun launchSaveDiscounts(parameters: OrderItemAction.DiscountAction) {
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                saveDiscounts(parameters.orderItem, parameters.cantidad, parameters.cantidadBonificacion, parameters.despachoId)
            }
        }
    }

    /**
     * Writes one row per tax code for each non-zero amount, either updating the stored row's
     * amount or creating one. Unlike saveDiscounts, a zero amount leaves any existing row of that
     * code in place. Each code is looked up and written separately, so the four writes are not
     * grouped into a single step here.
     */
    suspend fun saveTaxes(item: PedidoItem, internalTaxAmount: Double, taxAmount: Double, perceptionGrossIncome: Double, perceptionIva212: Double) {
        if (internalTaxAmount != 0.0) {
            val entity = ralraVikRepository.findTaxByItem(item, TaxCode.INTERNAL_TAX.code)?.also {
                it.amount = internalTaxAmount
            } ?: RalraVik(
                orderItem = item.id.toLong(),
                code = TaxCode.INTERNAL_TAX.code,
                amount = internalTaxAmount
            )
            // insertTax is used for both the updated and the new row, as in the three blocks
            // below.
            ralraVikRepository.insertTax(entity)
        }

        if (taxAmount != 0.0) {
            val entity = ralraVikRepository.findTaxByItem(item, TaxCode.IVA.code)?.also {
                it.amount = taxAmount
            } ?: RalraVik(
                orderItem = item.id.toLong(),
                code = TaxCode.IVA.code,
                amount = taxAmount
            )
            ralraVikRepository.insertTax(entity)
        }

        if (perceptionGrossIncome != 0.0) {
            val entity = ralraVikRepository.findTaxByItem(item, TaxCode.PERCEPTION_GROSS_INCOME.code)?.also {
                it.amount = perceptionGrossIncome
            } ?: RalraVik(
                orderItem = item.id.toLong(),
                code = TaxCode.PERCEPTION_GROSS_INCOME.code,
                amount = perceptionGrossIncome
            )
            ralraVikRepository.insertTax(entity)
        }

        if (perceptionIva212 != 0.0) {
            val entity = ralraVikRepository.findTaxByItem(item, TaxCode.PERCEPTION_IVA212.code)?.also {
                it.amount = perceptionIva212
            } ?: RalraVik(
                orderItem = item.id.toLong(),
                code = TaxCode.PERCEPTION_IVA212.code,
                amount = perceptionIva212
            )
            ralraVikRepository.insertTax(entity)
        }
    }

    fun launchSaveTaxes(parameters: OrderItemAction.ItemPriceAction) {
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                saveTaxes(
                    parameters.orderItem,
                    parameters.cantidad,
                    parameters.cantidadBonificacion,
                    parameters.despachoId,
                    parameters.cantidadSinStock
                )
            }
        }
    }


    /**
     * Like the other launchers, this posts nothing when the deletion ends.
     */
    fun launchDeleteDiscounts(parameters: OrderItemAction.AddItemAction) {
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                deleteDiscounts(parameters.orderItem)
            }
        }
    }

    suspend fun deleteDiscounts(item: PedidoItem) {
        // Removes every discount row of the item one at a time, whatever its type; an item with
        // none leaves nothing to do.
        orderItemDiscountRepository.getDiscountsForItem(item).forEach {
            orderItemDiscountRepository.deleteDiscount(it)
        }
    }

    fun launchDeleteTaxes(parameters: OrderItemAction.UpdateItemAction) {
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                deleteTaxes(parameters.orderItem)
            }
        }
    }

    suspend fun deleteTaxes(item: PedidoItem) {
        // Same pattern for tax rows, covering all codes returned for the item.
        ralraVikRepository.getTaxesByItem(item).forEach {
            ralraVikRepository.deleteTax(it)
        }
    }
}
