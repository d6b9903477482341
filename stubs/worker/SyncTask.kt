/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile. */
package worker

import java.util.concurrent.Semaphore

class SyncTask(val source: Source, var listener: Listener?) {
    val semaphore = Semaphore(1)

    fun interface Source {
        fun read(): Any?
    }

    fun interface Listener {
        fun onResult(message: Any?)
    }
}
