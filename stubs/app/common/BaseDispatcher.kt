/* Stand-in for an internal of a library the app had shrunk into its code (Google Mobile Ads' signal dispatcher base under a second name: its map as kind, its scope as target), named by app/core/BundleMapLauncher, which no job uses. */
package app.common

import kotlinx.coroutines.CoroutineScope

abstract class BaseDispatcher(scope: CoroutineScope, map: Map<*, *>) : app.dispatch.BaseDispatcher(scope, map) {
    val kind: Any? get() = map
    val target: Any? get() = scope
}
