/*
 * Orders by the wrapped comparator, then by digitalizationPercent descending: for 80 and 50 the
 * fallback is compareValues(50, 80), which is negative, so 80 sorts first.
 */
package com.fenmelor.pic.domain.bees

import com.fenmelor.pic.model.bees.BeesClientDaily
import java.util.Comparator

class ThenPercentDescComparator<T>(
    private val comparator: Comparator<Any>
) : Comparator<Any> {
    override fun compare(c1: Any, c2: Any): Int =
        comparator.compare(c1, c2).takeIf { it != 0 }
            ?: compareValues(
                (c2 as BeesClientDaily).digitalizationPercent, (c1 as BeesClientDaily).digitalizationPercent
            )
}
