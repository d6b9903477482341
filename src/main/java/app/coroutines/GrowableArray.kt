/*
 * Index-addressed array of scheduler workers that grows when a write lands past its end, copying
 * into a larger array and then swapping the volatile reference.
 */
package app.coroutines

import app.scheduling.Scheduler
import java.util.concurrent.atomic.AtomicReferenceArray

class GrowableArray<T>(size: Int) {
    @Volatile
    private var array = AtomicReferenceArray<T>(size)

    fun size() = array.length()

    /**
     * Reads past the end return null instead of throwing.
     */
    operator fun get(index: Int): T? {
        val array = this.array
        return if (index < array.length()) array[index] else null
    }

    @Suppress("UNCHECKED_CAST")
    operator fun set(index: Int, worker: Scheduler.Worker?) {
        val array = this.array
        val arraySize = array.length()
        if (index < arraySize) {
            array[index] = worker as T
        } else {
            // Grow to at least twice the current size.
            val newSize = (index + 1).let { if (it < 2 * arraySize) 2 * arraySize else it }
            // Size 4 with index 5 grows to 8, index 10 grows to 11, and an empty array grows to
            // index + 1.
            val newArray = AtomicReferenceArray<T>(newSize)
            for (i in 0 until arraySize) newArray[i] = array[i]
            newArray[index] = worker as T
            this.array = newArray
        }
    }
}
