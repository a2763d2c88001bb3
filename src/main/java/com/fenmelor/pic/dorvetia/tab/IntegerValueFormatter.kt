package com.fenmelor.pic.dorvetia.tab

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Chart formatter that drops the fraction, so 3.9 shows as "3" and -1.5 as "-1".
 */
class IntegerValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return value.toInt().toString()
    }
}
