/*
 * Sorts Benefit values from highest to lowest net, because compareValues receives the second
 * argument before the first.
 */
package com.fenmelor.pic.domain.orders

import com.fenmelor.pic.model.orders.virtualProductItem.Benefit

class BenefitNetComparator<T> : Comparator<Any?> {

    override fun compare(p0: Any?, p1: Any?): Int {
        val double0 = (p0 as Benefit).net
        val double1 = (p1 as Benefit).net

        return compareValues(double1, double0)
    }
}
