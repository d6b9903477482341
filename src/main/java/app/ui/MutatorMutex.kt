package app.ui

import kotlinx.coroutines.CancellationException
import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.atomic.AtomicReference

/**
 * Mutex to run state mutations one at a time, defined via [MutatorMutex.mutate].
 *
 * Each mutation has a [MutatePriority]. A new mutation cancels the running one if that one has
 * the same or lower priority; otherwise the new mutation is cancelled.
 */
class MutatorMutex {
    /**
     * The current mutation stored in [currentMutation].
     */
    internal class Mutation(
        /**
         * [MutatePriority] of this mutation
         */
        val priority: MutatePriority,

        /**
         * [Job] running the mutation. It is cancelled when a newer mutation takes over.
         */
        val job: Job
    )

    /**
     * Held while a mutation block runs.
     */
    internal val mutexQueue = Mutex()

    /**
     * The mutation that currently may run, or null.
     */
    internal val currentMutation: AtomicReference<Mutation?> = AtomicReference(null)

    /**
     * Makes [mutation] the current one and cancels the previous one, unless the previous one has
     * a higher priority.
     */
    internal fun enqueueMutation(mutation: Mutation) {
        /**
         * Retries because another caller may change currentMutation between the read and the
         * compare-and-set.
         */
        while (true) {
            val oldValue = currentMutation.get()

            // priority too low - we have a higher priority mutation running
            if (oldValue != null && mutation.priority < oldValue.priority) {
                // Throwing leaves currentMutation unchanged, so the higher-priority mutation keeps
                // running. Equal priority does not throw, so the newer call wins.
                throw CancellationException("Current mutation had a higher priority")
            }

            // Fails if the value changed since the read; the loop then checks priority again
            // against the new value.
            if (currentMutation.compareAndSet(oldValue, mutation)) {
                // Cancel the replaced mutation so ours can start
                oldValue?.apply {
                    // Cancelled only after the swap, so its finally block finds a different
                    // current mutation and leaves it.
                    job.cancel(MutationInterruptedException())
                }
                return
            }
        }
    }

    /**
     * Runs [block] exclusively with the given [priority].
     *
     * @param priority the priority of this mutation. This will be used to see if existing mutations
     * should be cancelled or not.
     * @param block the mutation to run
     */
    suspend fun <R> mutate(
        priority: MutatePriority = MutatePriority.Default,
        block: suspend () -> R
    ): R = MutateSuspend(priority, block)
}
