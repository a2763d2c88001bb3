/*
 * Orders Comparable values opposite to compareTo by swapping the arguments, and reversed() returns
 * NaturalOrderComparator, so the two objects map onto each other.
 */
package app.comparison

internal object ReverseOrderComparator : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int {
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any?>> {
        return NaturalOrderComparator
    }
}
