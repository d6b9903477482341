package app.dispatch

class PendingCallbackQueue(
    executor: ComponentHostActivity.TaskExecutor,
    jsExecutor: JsExecutor,
) {

    val pendingCallbacks = ArrayList<() -> Unit>()
    val lock = Any()
    var resolved = false

    fun runPendingCallbacks() {
        // Callbacks run under the lock; resolved is set first and the list is emptied only after
        // all have run.
        synchronized(lock) {
            resolved = true
            for (callback in pendingCallbacks) {
                callback()
            }
            pendingCallbacks.clear()
        }
    }
}
