/*
 * Predicate deciding whether a PickerItem is accepted.
 */
package app.picker

import app.core.ApiMarker

@ApiMarker
interface ItemFilter {
    fun accept(item: PickerItem): Boolean
}
