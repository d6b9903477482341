/* Stand-in for an internal of a library the app had shrunk into its code (kotlinx.coroutines' list of platform exception handlers, read by app.measurement.tasks.ExceptionUtils): the handlers the service loader finds. */
package app.coroutines

import java.util.ServiceLoader
import kotlinx.coroutines.CoroutineExceptionHandler

object CoroutineHandlerRegistry {
    val handlers: List<CoroutineExceptionHandler> =
        ServiceLoader.load(CoroutineExceptionHandler::class.java, CoroutineExceptionHandler::class.java.classLoader).toList()
}
