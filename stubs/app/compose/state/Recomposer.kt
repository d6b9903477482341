/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.compose.state

import app.coroutines.CancellableContinuation

/** Compose's Recomposer as the merged lambdas read it: its lock, state, queued changes and awaiter. */
class Recomposer {
    enum class State { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

    class StateValue(val value: State)

    val lock = Any()
    val state = StateValue(State.Inactive)
    val changes: MutableList<Any?> = ArrayList()

    fun takeAwaiter(): CancellableContinuation<Unit>? = null
}
