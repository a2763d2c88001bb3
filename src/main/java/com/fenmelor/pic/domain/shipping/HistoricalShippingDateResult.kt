/*
 * Result of the per-day shipping history: one model per billing day plus the overall total, which
 * defaults to zero.
 */
package com.fenmelor.pic.domain.shipping

import shipping.history.HistoricalShippingDateItemModel

sealed class HistoricalShippingDateResult {

    data class GetHistoricalShippingDateDataResult(
        var historicalShippingDateItemModelList: List<HistoricalShippingDateItemModel>,
        var totalPrice: Double = 0.0
    ) : HistoricalShippingDateResult()

}
