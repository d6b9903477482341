/* Stand-in for an internal of a library the app had shrunk into its code (kotlinx.coroutines CompletableDeferred). */
package async

class DeferredValue<T> {
    var value: T? = null
        private set
    var isCompleted = false
        private set

    fun complete(result: T): Boolean {
        if (isCompleted) return false
        value = result
        isCompleted = true
        return true
    }
}
