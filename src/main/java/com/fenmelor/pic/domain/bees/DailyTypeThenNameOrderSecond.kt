/*
 * Orders daily clients by the wrapped comparator, and where it returns zero, by client name
 * ascending.
 */
package com.fenmelor.pic.domain.bees

import com.fenmelor.pic.model.bees.BeesClientDaily
import java.util.Comparator

class DailyTypeThenNameOrderSecond(private val comparator: Comparator<BeesClientDaily>) :
    Comparator<BeesClientDaily> {
    override fun compare(p0: BeesClientDaily, p1: BeesClientDaily): Int {
        val typeOrder = comparator.compare(p0, p1)
        // Any nonzero result from the wrapped comparator wins, so the name only decides exact
        // ties.
        return if (typeOrder != 0)
            typeOrder
        else
            compareValues(p0.nameClient, p1.nameClient)
    }
}
