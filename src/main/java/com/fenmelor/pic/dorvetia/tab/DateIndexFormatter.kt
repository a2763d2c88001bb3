package com.fenmelor.pic.dorvetia.tab

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Chart formatter that truncates the value to an index and returns its mapped label, e.g. 2.7
 * looks up 2, else the number's text.
 */
class DateIndexFormatter(private val dateIndexMap: Map<Int, String>) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return dateIndexMap[value.toInt()] ?: value.toString()
    }
}
