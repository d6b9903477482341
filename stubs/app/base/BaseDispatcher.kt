/* Stand-in for an internal of a library the app had shrunk into its code (Google Mobile Ads' signal dispatcher base under a third name: its map as pages), named by app/core/EntryDispatcher, which no job uses. */
package app.base

import kotlinx.coroutines.CoroutineScope

abstract class BaseDispatcher(scope: CoroutineScope, map: Map<*, *>) : app.dispatch.BaseDispatcher(scope, map) {
    val pages: Map<*, *> get() = map
}
