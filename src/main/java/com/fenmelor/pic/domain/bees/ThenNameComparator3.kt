/*
 * Falls back to nameClient order whenever the wrapped comparator ties; compareValues puts a null
 * name before any non-null name.
 */
package com.fenmelor.pic.domain.bees

import com.fenmelor.pic.model.bees.BeesClientDaily
import java.util.Comparator

class ThenNameComparator3<T>(
    private val comparator: Comparator<Any>
) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int =
        comparator.compare(a, b).takeIf { it != 0 }
            ?: compareValues((a as BeesClientDaily).nameClient, (b as BeesClientDaily).nameClient)
}
