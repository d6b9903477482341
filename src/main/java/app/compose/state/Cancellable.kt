/*
 * Declares a cancel operation and holds a shared CallbackDispatcher built with argument 8.
 */
package app.compose.state

import app.core.CallbackDispatcher

interface Cancellable {
    object Defaults {
        val defaultOptions: CallbackDispatcher = CallbackDispatcher(8)
    }
    fun cancel()
}
