package shippingitems

import com.fenmelor.pic.shipping.adapter.shipping.ShippingItem

/**
 * What a shipping-item row view is set up with: the line it shows.
 */
data class ShippingItemData(
    val item: ShippingItem
)
