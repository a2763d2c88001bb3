/*
 * Percentage helpers return 0.0 when the total is zero, for example percentage(25.0, 200.0) gives
 * 12.5; the others join a string set with newlines or round through NumberUtils.roundTo.
 */
package com.fenmelor.pic.util

fun percentage(amount: Double, total: Double): Double =
    if (total == 0.0) 0.0 else (amount / total.toFloat()) * 100

fun percentageOfInt(amount: Int, total: Double): Double =
    if (total == 0.0) 0.0 else (amount / total) * 100

fun Set<String>.joinLines(): String {
    return if (isNotEmpty()) joinToString(separator = "\n") else ""
}

/**
 * Rounded to the given decimal digits (0 to 4) by NumberUtils.roundTo; e.g. 37.5.roundTo(0) gives 38.0.
 */
fun Double.roundTo(digits: Int): Double = NumberUtils.roundTo(this, digits)

@JvmName("roundValueTo")
fun roundTo(value: Double, digits: Int): Double = NumberUtils.roundTo(value, digits)
