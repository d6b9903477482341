/*
 * Fans a received Bundle out to coroutines: for each map entry it builds a p3 event from the
 * entry's key, value and the bundle, then launches the gr1 block on the target scope.
 */
package app.core

import dramerex.gr1
import dramerex.p3
import android.os.Bundle
import app.common.BaseDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

class BundleMapLauncher(
    scope: CoroutineScope,
    map: Map<*, *>,
) : BaseDispatcher(scope, map), BundleHandler {
    override suspend fun handleBundle(bundle: Bundle) {
        (kind as Map<*, *>).forEach {
            // Keys must be Strings or the cast throws. Each launch returns at once, so
            // handleBundle does not wait for any block to finish.
            val event = p3(it.key as String, it.value, null, bundle)
            (target as CoroutineScope).launch(
                EmptyCoroutineContext,
                block = gr1(event, null) as suspend CoroutineScope.() -> Unit,
            )
        }
    }
}
