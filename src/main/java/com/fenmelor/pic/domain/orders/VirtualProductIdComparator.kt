/*
 * Compares two virtual product items by their ids with compareValues, giving ascending id order.
 */
package com.fenmelor.pic.domain.orders

import com.fenmelor.pic.model.orders.virtualProductItem.VirtualProductItem

class VirtualProductIdComparator : Comparator<VirtualProductItem> {
    override fun compare(o1: VirtualProductItem, o2: VirtualProductItem): Int = compareValues(o1.id, o2.id)
}
