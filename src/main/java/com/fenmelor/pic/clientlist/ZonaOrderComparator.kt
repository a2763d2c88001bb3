/*
 * Orders zone points by ascending orden, with null points and null orden values sorted first.
 */
package com.fenmelor.pic.clientlist

import com.fenmelor.pic.model.zonasmap.GaltaRen
import java.util.Comparator

class ZonaOrderComparator : Comparator<GaltaRen?> {
    override fun compare(o1: GaltaRen?, o2: GaltaRen?): Int {
        return compareValues(o1?.orden, o2?.orden)
    }
}
