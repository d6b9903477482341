/*
 * Declares a read-only set view whose filtering and adding both return a SetResult.
 */
package altavo

import filters.SetFilters
import results.SetResult

interface SetView<E> : Set<E> {
    infix fun filter(predicate: SetFilters.Predicate): SetResult<E>

    fun add(element: E): SetResult<E>
}
