/*
 * Builds comparators that order objects by a list of key selectors, tried in order, with null keys
 * first. compareBy and compareValuesBy both delegate to compareBySelectors, which compares each
 * key pair with compareNullableValues.
 */
package app.comparison

import app.functions.DialogCallback

object CompareUtils {
    fun <T> compareBy(vararg selectors: DialogCallback<T, Comparable<*>>): Comparator<T> {
        // An empty selector list throws IllegalArgumentException here, when the comparator is
        // built, not later when it is used.
        require(selectors.isNotEmpty())
        return Comparator {a, b ->
            compareBySelectors(a, b, selectors)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Comparable<*>> compareNullableValues(a: T?, b: T?): Int = when {
        // The same reference, including both null, counts as equal, and a null key sorts before
        // any non-null one, so compareNullableValues(null, "x") is -1.
        a === b -> 0
        a == null -> -1
        b == null -> 1
        else -> (a as Comparable<Any>).compareTo(b)
    }

    fun <T> compareValuesBy(a: T, b: T, vararg selectors: DialogCallback<T, Comparable<*>>): Int {
        require(selectors.isNotEmpty())
        return compareBySelectors(a, b, selectors)
    }

    private fun <T> compareBySelectors(
        a: T,
        b: T,
        selectors: Array<out DialogCallback<T, Comparable<*>>>
    ): Int {
        for (fn in selectors) {
            val v1 = fn(a)
            val v2 = fn(b)
            // The first selector whose keys differ decides the result, later selectors only break
            // ties, and 0 means every key matched.
            val diff = compareNullableValues(v1, v2)
            if (diff != 0)
                return diff
        }
        return 0
    }

    fun <T : Comparable<T>> naturalOrder(): Comparator<T> {
        @Suppress("UNCHECKED_CAST")
        return NaturalOrderComparator as Comparator<T>
    }
}
