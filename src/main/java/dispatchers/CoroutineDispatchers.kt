package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines' Dispatchers under the name its Kotlin callers use (background is IO). */
object CoroutineDispatchers {
    val background: CoroutineDispatcher = Dispatchers.IO
}
