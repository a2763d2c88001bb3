/*
 * Exposes a single integer repeat count for rule engine functions.
 */
package com.fenmelor.pic.util.ruleEngine.functions.times

interface Times {
    fun getTimes(): Int
}
