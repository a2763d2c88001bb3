/*
 * Orders monthly clients by the natural order of their type, null sorting first.
 */
package com.fenmelor.pic.domain.bees

import com.fenmelor.pic.model.bees.BeesClient
import java.util.Comparator

class MonthlyTypeOrder : Comparator<BeesClient> {
    override fun compare(p0: BeesClient, p1: BeesClient): Int =
        compareValues(p0.type, p1.type)
}
