/*
 * Result of one day's shipping list: the items shown for that day and their summed total, zero by
 * default.
 */
package com.fenmelor.pic.domain.shipping

import com.fenmelor.pic.shipping.adapter.historicalshipping.HistoricalShippingItem

sealed class HistoricalShippingResult {

    data class GetHistoricalShippingDataResult(
        var historicalShippingItemModelList: List<HistoricalShippingItem>,
        var totalPrice: Double = 0.0
    ) : HistoricalShippingResult()

}
