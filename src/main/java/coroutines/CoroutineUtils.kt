package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** kotlinx.coroutines' scope factory under the name its Kotlin callers use. */
object CoroutineUtils {
    fun newScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
