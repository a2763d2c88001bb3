/*
 * Orders BeesClientDaily objects by type with compareValues, so a null type sorts before non-null
 * ones.
 */
package com.fenmelor.pic.domain.bees

import com.fenmelor.pic.model.bees.BeesClientDaily
import java.util.Comparator

class TypeComparator<T> : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int =
        compareValues((o1 as BeesClientDaily).type, (o2 as BeesClientDaily).type)
}
