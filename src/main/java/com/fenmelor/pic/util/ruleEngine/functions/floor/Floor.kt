/*
 * Contract for rounding a double down to an integer.
 */
package com.fenmelor.pic.util.ruleEngine.functions.floor

interface Floor {
    fun getFloor(value: Double): Int
}
