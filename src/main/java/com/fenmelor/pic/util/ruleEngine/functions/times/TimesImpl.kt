/*
 * Supplies the count by reading times from the wrapped RequirementMet on every call.
 */
package com.fenmelor.pic.util.ruleEngine.functions.times

import com.fenmelor.pic.model.orders.RequirementMet

class TimesImpl(private val requirementMet: RequirementMet) : Times {
    override fun getTimes(): Int {
        return requirementMet.times
    }
}
