/*
 * Pairs a shipping-date model with the adapter callback, so each list item carries its handler
 * alongside its data.
 */
package shipping.history

import com.fenmelor.pic.shipping.adapter.historicalshippingdate.HistoricalShippingDateListUIAdapter

data class HistoricalShippingDateItemData(
    val model: HistoricalShippingDateItemModel,
    val callback: HistoricalShippingDateListUIAdapter.IHistoricalShippingDateListAdapterCallback
)
