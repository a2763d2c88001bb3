/*
 * Orders objects by the wrapped comparator and breaks its ties by nameClient; both arguments must
 * be BeesClientDaily or the cast throws.
 */
package com.fenmelor.pic.domain.bees

import com.fenmelor.pic.model.bees.BeesClientDaily
import java.util.Comparator

class ThenNameComparator<T>(
    private val comparator: Comparator<Any>
) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int =
        comparator.compare(a, b).takeIf { it != 0 }
            ?: compareValues((a as BeesClientDaily).nameClient, (b as BeesClientDaily).nameClient)
}
