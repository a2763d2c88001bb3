package com.fenmelor.pic.shipping.adapter.historicalshipping

import com.fenmelor.pic.model.orders.orderSource.OrderSource

/**
 * One shipping of a client's history: its title, requested and delivered dates, total and the
 * source whose icon the row shows.
 */
data class HistoricalShippingItem(
    val title: String,
    val requestedDate: String,
    val deliveredDate: String,
    val total: Double,
    val status: OrderSource,
    /** The shipping's id, which the list passes on to the item screen (its shippingID argument). */
    val date: Long
)
