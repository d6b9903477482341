/*
 * Holds deferred callbacks guarded by one lock. runPendingCallbacks sets resolved, runs each
 * queued callback in insertion order, then empties the list.
 */
package app.dispatch

import androidx.activity.ComponentActivity

class PendingCallbackQueue(
    executor: ComponentActivity.TaskExecutor,
    jsExecutor: JsExecutor,
) {

    val pendingCallbacks = ArrayList<() -> Unit>()
    val lock = Any()
    var resolved = false

    fun runPendingCallbacks() {
        synchronized(lock) {
            resolved = true
            for (callback in pendingCallbacks) {
                callback()
            }
            pendingCallbacks.clear()
        }
    }
}
