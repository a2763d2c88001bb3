/*
 * Uses the wrapped comparator first and compares nameClient only when it returns 0; any argument
 * that is not BeesClientDaily fails the cast.
 */
package com.fenmelor.pic.domain.bees

import com.fenmelor.pic.model.bees.BeesClientDaily
import java.util.Comparator

class ThenNameComparator2<T>(
    private val comparator: Comparator<Any>
) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int =
        comparator.compare(a, b).takeIf { it != 0 }
            ?: compareValues((a as BeesClientDaily).nameClient, (b as BeesClientDaily).nameClient)
}
