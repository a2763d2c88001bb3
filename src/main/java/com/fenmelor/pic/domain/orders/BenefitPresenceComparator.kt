package com.fenmelor.pic.domain.orders

import com.fenmelor.pic.model.orders.virtualProductItem.VirtualProductItem

class BenefitPresenceComparator<T> : Comparator<Any?> {

    override fun compare(p0: Any?, p1: Any?): Int {
        // True when the items either all have benefits or all have none
        val boolean0 = (p0 as List<VirtualProductItem>).run {
            all { it.benefits.isNotEmpty() } || all { it.benefits.isEmpty() }
        }

        val boolean1 = (p1 as List<VirtualProductItem>).run {
            all { it.benefits.isNotEmpty() } || all { it.benefits.isEmpty() }
        }

        // Boolean ordering puts false first, so lists mixing items with and without benefits sort
        // before uniform lists.
        return compareValues(boolean0, boolean1)

    }
}
