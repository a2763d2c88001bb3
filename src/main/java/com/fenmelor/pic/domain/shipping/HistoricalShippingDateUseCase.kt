/*
 * Builds a client's shipping history by day: delivery lines are grouped by shipping, each shipping
 * is looked up and its lines' net totals summed, then shippings are bucketed by billing day and
 * posted with a grand total.
 */
package com.fenmelor.pic.domain.shipping

import com.fenmelor.pic.domain.ResultLiveDataUseCase
import com.fenmelor.pic.domain.billingdocument.billingDay
import com.fenmelor.pic.domain.billingdocument.netTotal
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.db.dao.billingdeliverydocument.OrderItemDeliveryDAO
import com.fenmelor.pic.model.db.dao.billingdeliverydocument.ShippingDAO
import id.Resource
import shipping.history.HistoricalShippingDateItemModel

open class HistoricalShippingDateUseCase :
    ResultLiveDataUseCase<ClientShippingRequest, Resource<HistoricalShippingDateResult>>() {

    /** Posts the client's shippings by day, each day with the total delivered on it. */
    suspend fun loadShippingDates(client: Cliente) {
        // Lines with no shipping id are dropped first, so the !! in groupBy cannot throw.
        val byShipping = OrderItemDeliveryDAO().getOrderItemsDeliveriesByClientCode(client.codigo)
            .filter { it.shippingID != null }.groupBy { it.shippingID!! }
        // A shipping the DAO cannot find is skipped, and its lines count toward neither a day nor
        // the grand total.
        val shippings = byShipping.mapNotNull { (id, lines) -> ShippingDAO().getShippingById(id)?.let { it to lines.sumOf { l -> l.netTotal() } } }
        // Sorting newest first before groupBy keeps the days in descending order, since groupBy
        // keeps first-seen key order; two shippings of 10.0 and 5.0 on one day become one item of
        // 15.0.
        val dates = shippings.sortedByDescending { it.first.date }.groupBy { billingDay(it.first.date) }
            .map { (day, list) -> HistoricalShippingDateItemModel(day, list.sumOf { it.second }) }
        resultLiveData.postValue(Resource(HistoricalShippingDateResult.GetHistoricalShippingDateDataResult(dates, shippings.sumOf { it.second })))
    }

}
