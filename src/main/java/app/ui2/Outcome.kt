/*
 * The result of a focus search: a found FocusState, nothing, or cancellation.
 */
package app.ui2

import app.pointer.FocusState

sealed class Outcome {
    class Found(@JvmField val change: FocusState) : Outcome()
    object Empty : Outcome()
    object Cancelled : Outcome()
}
