/* Stand-in for an internal of a library the app had shrunk into its code (Google Mobile Ads' coroutine body that runs one queued signal task), named by the app/core dispatchers no job uses; it does nothing. */
package dramerex

import kotlinx.coroutines.CoroutineScope

class gr1(@JvmField val task: Any?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
