package com.fenmelor.pic.domain.billingdocument

import com.fenmelor.pic.domain.ResultLiveDataUseCase
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.billingdeliverydocument.BillingDocument
import com.fenmelor.pic.model.db.dao.billingdeliverydocument.OrderItemDeliveryDAO
import com.fenmelor.pic.model.db.dao.orderSource.OrderSourceDAO
import com.fenmelor.pic.model.orders.orderSource.OrderSource
import id.Resource
import obleria.ObleRiaItemModel

/**
 * This class serves both BillingRequest variants: a date plus a client, or a pair of timestamps.
 */
open class BillingDocumentDateUseCase :
    ResultLiveDataUseCase<BillingRequest, Resource<ObleRiaResult>>() {

    suspend fun execute(params: BillingRequest): Resource<ObleRiaResult> = when (params) {
        // The screen asks by date only with its client chosen.
        is BillingRequest.ByDateRequest -> fetchByDate(params.date, params.client!!)
        is BillingRequest.ByPeriodRequest -> fetchByPeriod(params.fromTimestamp, params.toTimestamp)
    }

    /** The client's billing documents created on that day (as the dates list shows it). */
    suspend fun fetchByDate(date: String, client: Cliente): Resource<ObleRiaResult> =
        result(documentTotals(OrderItemDeliveryDAO().getOrderItemsDeliveriesByClientCode(client.codigo))
            .filterKeys { billingDay(it.creationDate) == date })

    /** The billing documents created between the two times. */
    suspend fun fetchByPeriod(
        fromTimestamp: Long,
        toTimestamp: Long
    ): Resource<ObleRiaResult> =
        result(documentTotals(OrderItemDeliveryDAO().getAllOrderItemDelivery())
            .filterKeys { it.creationDate in fromTimestamp..toTimestamp })

    private suspend fun result(totals: Map<BillingDocument, Double>): Resource<ObleRiaResult> {
        val documents = totals.entries.sortedByDescending { it.key.creationDate }.map { (document, total) ->
            // The order the document bills: its source and its state in the ERP.
            val pedido = OrderItemDeliveryDAO().getOrderItemsDeliveriesByBillingDocumentId(document.billingDocumentId)
                .firstNotNullOfOrNull { orderItem(it.orderItemId)?.pedido }
            ObleRiaItemModel().apply {
                billingDocumentId = document.billingDocumentId
                title = document.code
                creationDate = billingDay(document.creationDate)
                issuedDate = document.issuedDate?.takeIf { it > 0 }?.let { billingDay(it) }.orEmpty()
                dueDate = document.dueDate?.takeIf { it > 0 }?.let { billingDay(it) }.orEmpty()
                totalPrice = total
                source = orderSource(pedido?.source)
                erpState = pedido?.erpState
            }
        }
        return Resource(ObleRiaResult.GetObleRiaDataResult(documents, totals.values.sum()))
    }

    companion object

}

/** The source an order came from, as the downloaded sources name it (code 0, no icon, when unknown). */
internal suspend fun orderSource(name: String?): OrderSource =
    OrderSourceDAO().getOrderSourceByOriginalName(name) ?: OrderSource(0, name.orEmpty(), name.orEmpty())
