/*
 * Orders monthly clients by the wrapped comparator and breaks its ties by digitalization percent,
 * highest first.
 */
package com.fenmelor.pic.domain.bees

import com.fenmelor.pic.model.bees.BeesClient
import java.util.Comparator

class MonthlyTypeThenDigitalizationOrder(private val comparator: Comparator<BeesClient>) :
    Comparator<BeesClient> {
    override fun compare(p0: BeesClient, p1: BeesClient): Int {
        val typeOrder = comparator.compare(p0, p1)
        // The arguments are swapped so that a higher percent comes first, so 90 sorts before 30.
        return if (typeOrder != 0) typeOrder else
            compareValues(p1.digitalizationPercent, p0.digitalizationPercent)
    }
}
