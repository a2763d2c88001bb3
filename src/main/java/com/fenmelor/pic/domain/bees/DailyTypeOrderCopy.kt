/*
 * Orders daily clients by the natural order of their type, a null type sorting first.
 */
package com.fenmelor.pic.domain.bees

import com.fenmelor.pic.model.bees.BeesClientDaily
import java.util.Comparator

class DailyTypeOrderCopy : Comparator<BeesClientDaily> {
    override fun compare(p0: BeesClientDaily, p1: BeesClientDaily): Int =
        compareValues(p0.type, p1.type)
}
