/*
 * Sorts comparables in reverse natural order by swapping operands, so compare(1, 2) returns
 * 2.compareTo(1).
 */
package app.sort2

import kotlin.Comparator

object DescendingComparator : Comparator<Comparable<Any>> {
    override fun reversed(): Comparator<Comparable<Any>> {
        return AscendingComparator
    }

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return b.compareTo(a)
    }
}
