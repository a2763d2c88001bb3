/*
 * Orders monthly clients by the wrapped comparator, and where it returns zero, by client name
 * ascending.
 */
package com.fenmelor.pic.domain.bees

import com.fenmelor.pic.model.bees.BeesClient
import java.util.Comparator

class MonthlyTypeThenNameOrder(private val comparator: Comparator<BeesClient>) :
    Comparator<BeesClient> {
    override fun compare(p0: BeesClient, p1: BeesClient): Int {
        val typeOrder = comparator.compare(p0, p1)
        // The name is compared only when the wrapped comparator reports an exact tie.
        return if (typeOrder != 0) typeOrder
        else compareValues(p0.nameClient, p1.nameClient)
    }
}
