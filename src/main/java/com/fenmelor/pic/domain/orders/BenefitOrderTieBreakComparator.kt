/*
 * Delegates to the wrapped comparator and, only when it reports a tie, orders Benefit values by
 * ascending order; for example, orders 3 and 1 put 1 first.
 */
package com.fenmelor.pic.domain.orders

import com.fenmelor.pic.model.orders.virtualProductItem.Benefit

class BenefitOrderTieBreakComparator<T>(private val comparator: Comparator<Any?>) :
    Comparator<Any?> {

    override fun compare(p0: Any?, p1: Any?): Int {
        val compare = comparator.compare(p0, p1)
        if (compare != 0) {
            return compare
        }

        val int0 = (p0 as Benefit).order
        val int1 = (p1 as Benefit).order

        return compareValues(int0, int1)
    }
}
