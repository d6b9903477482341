/*
 * Runnable that delivers one finished result, chosen by kind when a secondary constructor builds
 * it. Kind 0 routes an activity result through a registry by request index. Kind 1 copies a
 * finished ListenableFuture's outcome into a ResolvableFuture. Index is the request index for kind
 * 0 and the slot number for kind 1.
 */
package app.dispatch

import app.concurrent.FutureUtils
import androidx.activity.ComponentActivity
import app.concurrent.ResolvableFuture
import app.result.ResultRegistry
import app.result.contract.ActivityResultContract
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException

class ResultRunnable private constructor(
    val kind: Int,
    val target: Any,
    val index: Int,
    val data: Any,
) : Runnable {

    constructor(
        target: ComponentActivity.ResultCallback,
        index: Int,
        output: ActivityResultContract.Output<*>,
    ) : this(0, target, index, output)

    constructor(target: ResolvableFuture, future: ListenableFuture<*>, index: Int) : this(
        1,
        target,
        index,
        future,
    )

    override fun run() {
        when (kind) {
            0 -> {
                val output = data as ActivityResultContract.Output<*>
                val activityResult = output.value
                val registry = target as ResultRegistry
                // The index maps to a key through requestKeys; an index with no key drops the
                // result.
                val key = registry.requestKeys[index] as String?
                if (key != null) {
                    val record = registry.keyToInfo[key]
                    val callback = record?.callback
                    // With no callback registered, the result is kept in pendingResults under its
                    // key, and the key leaves pendingKeys.
                    if (callback == null) {
                        registry.pendingKeys.remove(key)
                        registry.pendingResults[key] = activityResult
                    } else {
                        // The callback gets the result only if the key was in launchedKeys.
                        // Because remove takes the key out, a second delivery for the same launch
                        // is ignored.
                        if (registry.launchedKeys.remove(key)) {
                            callback.accept(activityResult)
                        }
                    }
                }
            }

            else -> {
                val future = data as ListenableFuture<*>
                val resolver = target as ResolvableFuture
                try {
                    // A cancelled source clears the result and calls cancel(false). Otherwise the
                    // done value fills the slot, an ExecutionException is unwrapped to its cause,
                    // and any other Throwable is stored as is.
                    if (future.isCancelled) {
                        resolver.result = null
                        resolver.cancel(false)
                    } else {
                        try {
                            resolver.setSlot(index, FutureUtils.getDone(future))
                        } catch (e: ExecutionException) {
                            resolver.setFailure(e.cause)
                        } catch (t: Throwable) {
                            resolver.setFailure(t)
                        }
                    }
                } finally {
                    // Being in finally, clearTask(null) runs after success, failure and
                    // cancellation alike.
                    resolver.clearTask(null)
                }
            }
        }
    }
}
