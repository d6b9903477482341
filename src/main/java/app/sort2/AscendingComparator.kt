/*
 * Sorts comparables in natural order; reversed() returns the DescendingComparator singleton, and
 * it returns this one back.
 */
package app.sort2

import kotlin.Comparator

object AscendingComparator : Comparator<Comparable<Any>> {
    override fun reversed(): Comparator<Comparable<Any>> {
        return DescendingComparator
    }

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return a.compareTo(b)
    }
}
