/*
 * Breaks ties from the wrapped comparator by digitalizationPercent, highest first, because the
 * arguments are swapped; a null percent sorts after every non-null one.
 */
package com.fenmelor.pic.domain.bees

import com.fenmelor.pic.model.bees.BeesClientDaily
import java.util.Comparator

class ThenPercentDescComparator2<T>(
    private val comparator: Comparator<Any>
) : Comparator<Any> {
    override fun compare(c1: Any, c2: Any): Int =
        comparator.compare(c1, c2).takeIf { it != 0 }
            ?: compareValues(
                (c2 as BeesClientDaily).digitalizationPercent, (c1 as BeesClientDaily).digitalizationPercent
            )
}
