/*
 * Lists one client's shippings on a given billing day: delivery lines are grouped by shipping id,
 * each shipping is looked up and kept only when its billing day equals the date string, and each
 * kept one becomes an item.
 */
package com.fenmelor.pic.domain.shipping

import com.fenmelor.pic.domain.ResultLiveDataUseCase
import com.fenmelor.pic.domain.billingdocument.billingDay
import com.fenmelor.pic.domain.billingdocument.netTotal
import com.fenmelor.pic.domain.billingdocument.orderItem
import com.fenmelor.pic.domain.billingdocument.orderSource
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.db.dao.billingdeliverydocument.OrderItemDeliveryDAO
import com.fenmelor.pic.model.db.dao.billingdeliverydocument.ShippingDAO
import com.fenmelor.pic.shipping.adapter.historicalshipping.HistoricalShippingItem
import id.Resource

open class HistoricalShippingUseCase :
    ResultLiveDataUseCase<ShippingRangeRequest, Resource<HistoricalShippingResult>>() {

    companion object {
        const val DEFAULT_LIMIT = 8
    }

    /** Posts the client's shippings of that day (as the dates list shows it), with their totals. */
    suspend fun loadShippingItems(
        date: String,
        startTime: Long,
        endTime: Long,
        client: Cliente
    ) {
        val byShipping = OrderItemDeliveryDAO().getOrderItemsDeliveriesByClientCode(client.codigo)
            .filter { it.shippingID != null }.groupBy { it.shippingID!! }
        val shippings = byShipping.mapNotNull { (id, lines) ->
            val shipping = ShippingDAO().getShippingById(id)?.takeIf { billingDay(it.date) == date } ?: return@mapNotNull null
            HistoricalShippingItem(
                title = "#${shipping.shippingId}",
                requestedDate = billingDay(lines.minOf { it.deliveryRequestedDate }),
                deliveredDate = billingDay(shipping.date),
                total = lines.sumOf { it.netTotal() },
                status = orderSource(orderItem(lines.first().orderItemId)?.pedido?.source),
                date = shipping.shippingId
            )
        }
        resultLiveData.postValue(Resource(HistoricalShippingResult.GetHistoricalShippingDataResult(shippings, shippings.sumOf { it.total })))
    }

}
