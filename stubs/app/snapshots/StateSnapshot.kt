/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.snapshots

class StateSnapshot {
    fun readObserver(): ((Any) -> Unit)? = null

    companion object {
        fun current(): StateSnapshot? = null
        fun beginUnobserved(previous: StateSnapshot?): StateSnapshot? = null
        fun endUnobserved(previous: StateSnapshot?, unobserved: StateSnapshot?, readObserver: ((Any) -> Unit)?) {}
    }
}
