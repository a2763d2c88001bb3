/*
 * Delegates to kotlin.math.min, which returns NaN if either argument is NaN.
 */
package com.fenmelor.pic.util.ruleEngine.functions.min

import kotlin.math.min

class MinImpl: Min {
    override fun getMin(first: Double, second: Double): Double = min(first, second)
}
