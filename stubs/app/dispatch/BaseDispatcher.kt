/* Stand-in for an internal of a library the app had shrunk into its code (Google Mobile Ads' signal dispatcher base: a scope and a map of named handlers), named by the app/core dispatchers no job uses; it holds them and does nothing. */
package app.dispatch

import kotlinx.coroutines.CoroutineScope

abstract class BaseDispatcher(@JvmField val scope: CoroutineScope, @JvmField val map: Map<*, *>)
