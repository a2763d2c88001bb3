/*
 * Result for one shipping's detail: its line items, net, discount and tax totals, and the
 * requested and shipping day labels.
 */
package com.fenmelor.pic.domain.shipping

import com.fenmelor.pic.shipping.adapter.shipping.ShippingItem

sealed class ShippingData {

    data class GetShippingDataResult(
        var shippingItemModelList: List<ShippingItem>,
        var totalPrice: Double = 0.0,
        var totalDiscounts: Double = 0.0,
        var totalTaxes: Double = 0.0,
        var requestedDate: String,
        var shippingDate: String,
    ) : ShippingData()

}
