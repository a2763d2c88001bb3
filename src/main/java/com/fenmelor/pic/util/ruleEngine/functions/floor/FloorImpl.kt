/*
 * Rounds toward negative infinity, so -1.5 becomes -2, then converts to Int.
 */
package com.fenmelor.pic.util.ruleEngine.functions.floor

import kotlin.math.floor

class FloorImpl: Floor {
    override fun getFloor(value: Double): Int = floor(value).toInt()
}
