/*
 * Declares a single-method callback that is handed a Timeline.Cut through onEvent.
 */
package app.picker

import annotations.InternalApi

@InternalApi
interface EventListener {
    fun onEvent(cut: Timeline.Cut)
}
