/*
 * Picks today's DateUtil.weekdayNamesEn entry; Calendar's DAY_OF_WEEK 1 to 7 becomes index 0 to 6.
 */
package com.fenmelor.pic.util.ruleEngine.functions.day

import com.fenmelor.pic.util.DateUtil
import java.util.Calendar

class DayImpl : Day {

    override fun get(): String {
        return DateUtil.weekdayNamesEn[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1]
    }
}
