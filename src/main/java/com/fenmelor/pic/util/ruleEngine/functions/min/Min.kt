/*
 * Contract for taking the smaller of two doubles.
 */
package com.fenmelor.pic.util.ruleEngine.functions.min

interface Min {
    fun getMin(first: Double, second: Double): Double
}
