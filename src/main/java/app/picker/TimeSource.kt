/*
 * Declares a source that returns the current time as a Long.
 */
package app.picker

import annotations.InternalApi

@InternalApi
interface TimeSource {
    fun currentTime(): Long
}
