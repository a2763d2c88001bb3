/*
 * Compares only the type of two BeesClientDaily objects; other argument types make the cast throw.
 */
package com.fenmelor.pic.domain.bees

import com.fenmelor.pic.model.bees.BeesClientDaily
import java.util.Comparator

class TypeComparator3<T> : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int =
        compareValues((o1 as BeesClientDaily).type, (o2 as BeesClientDaily).type)
}
