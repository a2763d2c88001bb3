/*
 * Serializable callback through which ReasonNotBuyingAdapter reports the tapped
 * HistoricalOrderReason and its row position.
 */
package com.fenmelor.pic.orders.adapter

import articlelist.HistoricalOrderReason
import java.io.Serializable

interface IReasonNotBuyingCallback : Serializable {
    fun onReasonNotBuyingClick(
        historicalOperationOrder: HistoricalOrderReason,
        position: Int
    )
}
