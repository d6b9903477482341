/* Stand-in for an internal of a library the app had shrunk into its code (kotlinx.coroutines withTimeout). */
package async

import dramerex.ff1
import kotlinx.coroutines.withTimeout

object DelayHelper {
    @JvmStatic
    suspend fun runWithTimeout(timeout: Long, call: ff1): Any? = withTimeout(timeout) { call.block() }
}
