/*
 * Orders by type like the others but takes nullable arguments; a null argument fails the non-null
 * cast and throws.
 */
package com.fenmelor.pic.domain.bees

import com.fenmelor.pic.model.bees.BeesClientDaily
import java.util.Comparator

class TypeComparator2<T>: Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int =
        compareValues((o1 as BeesClientDaily).type, (o2 as BeesClientDaily).type)
}
