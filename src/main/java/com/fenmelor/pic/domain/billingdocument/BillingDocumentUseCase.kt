package com.fenmelor.pic.domain.billingdocument

import app.billing.historicaldate.ObleRiaDateItemModel
import com.activeandroid.query.Select
import com.fenmelor.pic.domain.ResultLiveDataUseCase
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.PedidoItem
import com.fenmelor.pic.model.billingdeliverydocument.BillingDocument
import com.fenmelor.pic.model.billingdeliverydocument.OrderItemDelivery
import com.fenmelor.pic.model.db.dao.billingdeliverydocument.BillingDocumentDAO
import com.fenmelor.pic.model.db.dao.billingdeliverydocument.OrderItemDeliveryDAO
import id.Resource
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * This class is open so it can be subclassed. It maps a BillingDocumentRequest to a Resource
 * wrapping ObleRiaDateResult, and fetchByClient takes the client directly.
 */
open class BillingDocumentUseCase :
    ResultLiveDataUseCase<BillingDocumentRequest, Resource<ObleRiaDateResult>>() {

    suspend fun execute(params: BillingDocumentRequest): Resource<ObleRiaDateResult> = when (params) {
        is BillingDocumentRequest.ClientRequest -> fetchByClient(params.client)
    }

    /** The client's billing documents by creation date, each date with the total billed on it. */
    suspend fun fetchByClient(client: Cliente): Resource<ObleRiaDateResult> {
        val deliveries = OrderItemDeliveryDAO().getOrderItemsDeliveriesByClientCode(client.codigo)
        val totals = documentTotals(deliveries)
        val dates = totals.keys.sortedByDescending { it.creationDate }.groupBy { billingDay(it.creationDate) }
            .map { (day, documents) -> ObleRiaDateItemModel(day, documents.sumOf { totals.getValue(it) }) }
        return Resource(ObleRiaDateResult.GetObleRiaDateDataResult(dates, totals.values.sum()))
    }

}

/** What a delivery line comes to: its gross price less its discount, plus its taxes. */
internal fun OrderItemDelivery.netTotal() = totalGrossPrice * (1 - discountPercentage / 100) + totalTaxes

/** The day a billing document or shipping is listed under (dd/MM/yyyy). */
internal fun billingDay(time: Long): String = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(time))

/** Each billing document of the deliveries, with the total of its lines among them. */
internal suspend fun documentTotals(deliveries: List<OrderItemDelivery>): Map<BillingDocument, Double> {
    val dao = BillingDocumentDAO()
    return deliveries.filter { it.billingID != null }.groupBy { it.billingID!! }
        .mapNotNull { (id, lines) -> dao.getBillingDocumentById(id)?.let { it to lines.sumOf { line -> line.netTotal() } } }
        .toMap()
}

/** The order line a delivery belongs to. */
internal fun orderItem(id: Long): PedidoItem? = Select().from(PedidoItem::class.java).where("Id = ?", id).executeSingle()
