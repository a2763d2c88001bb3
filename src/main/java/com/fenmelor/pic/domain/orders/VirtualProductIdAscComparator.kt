/*
 * Orders virtual product items by id in ascending natural order, delegating to compareValues.
 */
package com.fenmelor.pic.domain.orders

import com.fenmelor.pic.model.orders.virtualProductItem.VirtualProductItem

class VirtualProductIdAscComparator : Comparator<VirtualProductItem> {
    override fun compare(o1: VirtualProductItem, o2: VirtualProductItem): Int = compareValues(o1.id, o2.id)
}
