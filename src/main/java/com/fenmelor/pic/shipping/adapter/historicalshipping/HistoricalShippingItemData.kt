package com.fenmelor.pic.shipping.adapter.historicalshipping

/**
 * Pairs a shipping row with the callback its click goes to.
 */
data class HistoricalShippingItemData(
    val model: HistoricalShippingItem,
    val callback: HistoricalShippingListUIAdapter.IHistoricalShippingListAdapterCallback
)
