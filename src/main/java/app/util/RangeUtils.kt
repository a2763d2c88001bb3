package app.util

internal fun differenceModulo(a: Int, b: Int, c: Int): Int {
    // Reducing each operand first keeps the subtraction within (-c, c), so it cannot overflow.
    return mod(mod(a, c) - mod(b, c), c)
}

/** Calculates the final element of a bounded arithmetic progression. */
fun getProgressionLastElement(start: Int, end: Int, step: Int): Int {
    return when {
        // With start 0, end 10 and step 3, the difference is 1, giving 9. With start 1, the
        // difference is 0, giving 10.
        step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
        // This mirrors the positive case. Start 10, end 1, step -4 gives 10 + 1 - ...
        // differenceModulo(10, 1, 4) is 1, so the result is 2 (10, 6, 2).
        step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)
        else -> throw IllegalArgumentException("Step is zero.")
    }
}

/**
 * Calculates the final element of a bounded arithmetic progression.
 */
fun getProgressionLastElementLong(start: Long, end: Long, step: Long): Long {
    if (step > 0) {
        return if (start >= end) end else end - differenceModulo(end, start, step)
    }
    else if (step < 0) {
        return if (start <= end) end else end + differenceModulo(start, end, -step)
    }
    else {
        throw IllegalArgumentException("Step is zero.")
    }
}

/** Calculates the remainder of [a] divided by [b] in the mathematical sense. */
internal fun mod(a: Int, b: Int): Int {
    val mod = a % b
    // Kotlin's % keeps the dividend's sign, so -7 % 3 is -1, shifted here to 2.
    return if (mod >= 0) mod else mod + b
}

/** Calculates the remainder of [a] divided by [b] in the mathematical sense. */
internal fun mod(a: Long, b: Long): Long {
    val mod = a % b
    return if (mod >= 0) mod else mod + b
}

/** Calculates the difference of [a] and [b] modulo [c]. */
internal fun differenceModulo(a: Long, b: Long, c: Long): Long {
    return mod(mod(a, c) - mod(b, c), c)
}
