/* Stand-in for an internal of a library the app had shrunk into its code (Google Mobile Ads' debug-menu action, run as a coroutine body), named by app/core/DebugMenuClickListener, which no job uses; it does nothing. */
package dramerex

import kotlinx.coroutines.CoroutineScope

class ef0(@JvmField val owner: rf0, completion: Any?, @JvmField val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
