package app.compose.state

/** Compose MutableState under the name its callers use. */
typealias MutableStateHolder<T> = androidx.compose.runtime.MutableState<T>
