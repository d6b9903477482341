package app.ui

import kotlinx.coroutines.Job
import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * Runs [block] as a mutation with the given [priority]. A running mutation of the same or lower
 * priority is cancelled first. If the running mutation has a higher priority, this call is
 * cancelled with a [CancellationException][kotlinx.coroutines.CancellationException] instead.
 * [block] runs while the mutex is held.
 */
internal suspend fun <R> MutatorMutex.MutateSuspend(
    priority: MutatePriority,
    block: suspend () -> R
): R = coroutineScope {
    // The job of this scope is cancelled if a newer mutation takes over
    val mutationJob = coroutineContext[Job]!!

    // This scope's job is what a later caller cancels in enqueueMutation, so cancelling it
    // interrupts block.
    val mutation = MutatorMutex.Mutation(priority, mutationJob)

    // Become the current mutation or give up to a higher priority one
    enqueueMutation(mutation)

    // The lock is taken only after taking over, so a newer caller cancels this job and then waits
    // here until the cancelled block releases the lock.
    mutexQueue.withLock {
        try {
            block()
        } finally {
            // Clear the current mutation only if it is still this one
            while (!currentMutation.compareAndSet(mutation, null)) {
                // A newer mutation already replaced this one, so it is left current.
                if (currentMutation.get() != mutation) {
                    break
                }
            }
        }
    }
}
