/*
 * Orders VirtualProductItem values by ascending itemId; any argument that is not a
 * VirtualProductItem makes the cast throw.
 */
package com.fenmelor.pic.domain.orders

import com.fenmelor.pic.model.orders.virtualProductItem.VirtualProductItem

class ItemIdComparator<T> : Comparator<Any?> {

    override fun compare(p0: Any?, p1: Any?): Int {
        val int0 = (p0 as VirtualProductItem).itemId
        val int1 = (p1 as VirtualProductItem).itemId

        return compareValues(int0, int1)
    }
}
