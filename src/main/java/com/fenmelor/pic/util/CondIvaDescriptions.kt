/*
 * Collects the largeDescription of each CondIvaEnum entry, in enum declaration order, into a new
 * list on every call.
 */
package com.fenmelor.pic.util

import com.fenmelor.pic.util.enums.CondIvaEnum

object CondIvaDescriptions {

    fun getLargeDescriptions(): List<String> {
        val listDescriptions: MutableList<String> = mutableListOf()
        CondIvaEnum.values().forEach { value: CondIvaEnum ->
            listDescriptions.add(value.largeDescription)
        }
        return listDescriptions
    }

}
