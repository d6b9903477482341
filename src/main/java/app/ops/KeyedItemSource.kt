/*
 * Single-method source of path entries, given an optional integer pivot.
 */
package app.ops

import grouppath.PathEntry

internal fun interface KeyedItemSource {
    fun loadItems(
        pivot: Int?,
    ): List<PathEntry>
}
