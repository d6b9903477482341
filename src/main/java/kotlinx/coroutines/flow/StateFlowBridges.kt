package kotlinx.coroutines.flow

/**
 * StateFlowImpl.updateState under the name its shrunk callers use: sets [newValue] unless
 * [expected] is given and the state no longer holds it.
 */
@Suppress("UNCHECKED_CAST")
fun <T> MutableStateFlow<T>.updateState(expected: Any?, newValue: T): Boolean =
    if (expected == null) {
        value = newValue
        true
    } else {
        compareAndSet(expected as T, newValue)
    }
