/*
 * Orders daily clients by the wrapped comparator and breaks its ties by digitalization percent,
 * from highest to lowest.
 */
package com.fenmelor.pic.domain.bees

import com.fenmelor.pic.model.bees.BeesClientDaily
import java.util.Comparator

class DailyTypeThenDigitalizationOrderCopy(private val comparator: Comparator<BeesClientDaily>) :
    Comparator<BeesClientDaily> {
    override fun compare(p0: BeesClientDaily, p1: BeesClientDaily): Int {
        val typeOrder = comparator.compare(p0, p1)
        // The arguments are swapped so that a higher percent sorts first, so 80 comes before 45
        // within one type.
        return if (typeOrder != 0) typeOrder else
            compareValues(p1.digitalizationPercent, p0.digitalizationPercent)
    }
}
