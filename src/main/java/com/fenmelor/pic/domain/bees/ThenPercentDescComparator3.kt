/*
 * Applies the wrapped comparator, then reverses percent order by comparing c2 against c1, so c1 at
 * 90 and c2 at 40 places c1 first.
 */
package com.fenmelor.pic.domain.bees

import com.fenmelor.pic.model.bees.BeesClientDaily
import java.util.Comparator

class ThenPercentDescComparator3<T>(
    private val comparator: Comparator<Any>
) : Comparator<Any> {
    override fun compare(c1: Any, c2: Any): Int =
        comparator.compare(c1, c2).takeIf { it != 0 }
            ?: compareValues(
                (c2 as BeesClientDaily).digitalizationPercent, (c1 as BeesClientDaily).digitalizationPercent
            )
}
