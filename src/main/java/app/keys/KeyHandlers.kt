package app.keys

import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.ui.input.key.KeyEvent
object KeyHandlers {

    /** Creates a key handler element that uses [handler] for [KeyEventCallback.onKeyDown]. */
    @JvmStatic
    fun keyDownHandler(handler: (KeyEvent) -> Boolean): Modifier2 {
        return KeyHandlerState(downHandler = handler, upHandler = null)
    }

    /** Chains a key handler element that uses [handler] for [KeyEventCallback.onKeyUp] onto [modifier]. */
    @JvmStatic
    fun chainKeyUp(modifier: Modifier2, handler: (KeyEvent) -> Boolean): Modifier2 {
        // The new element sets only the up handler, so key-down events reach it unhandled.
        return modifier.then(KeyHandlerState(downHandler = null, upHandler = handler))
    }
}
