/*
 * Suspends callers until a frame through a waiter list that is driven by the given dispatcher.
 * Each call wraps its continuation and block in a SuspendedCall, adds it to the list, and removes
 * it again if the coroutine is cancelled.
 */
package app.compose.state

import app.ui.LambdaDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

class SuspendRunner(
    val dispatcher: LambdaDispatcher,
) : ComposeKeyHolder {
    val waiters = ui.compose.WaiterList<SuspendedCall<*>>()

    override suspend fun <R> awaitFrame(block: (frame: Long) -> R): R =
        suspendCancellableCoroutine { continuation ->
            val waiter = SuspendedCall<R>(continuation).also { it.onCancel = block }
            // The returned node is the handle used to cancel this waiter later.
            val waiterNode = waiters.add(
                waiter,
                dispatcher,
            )

            // Cancelling the coroutine cancels its list node, so the dispatcher no longer holds
            // this waiter.
            continuation.invokeOnCancellation {
                waiterNode.cancel()
            }
        }

    class SuspendedCall<R>(
        var continuation: Continuation<*>?,
    ) : ui.compose.WaiterList.Waiter() {
        var onCancel: ((frame: Long) -> R)? = null

        /**
         * Dropping both references makes later resumeWithError calls do nothing and lets the block
         * and continuation be collected.
         */
        override fun cancelInternal() {
            onCancel = null
            continuation = null
        }

        /**
         * Resumes the suspended caller with cause only if the continuation is still set.
         */
        override fun resumeWithError(cause: Throwable) {
            @Suppress("UNCHECKED_CAST")
            (continuation as Continuation<Nothing>?)?.resumeWithException(cause)
        }
    }
}
