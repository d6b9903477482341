package context

/** kotlin.coroutines.CoroutineContext under the name its Kotlin callers use. */
typealias CoroutineContextRef = kotlin.coroutines.CoroutineContext
