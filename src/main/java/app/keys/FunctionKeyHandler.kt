package app.keys

import android.view.KeyEvent
import androidx.compose.ui.Modifier as Modifier2
/**
 * Modifier node that passes key events to its optional handlers; a missing handler
 * leaves the event unhandled.
 */
class FunctionKeyHandler : Modifier2.Node(), KeyEventCallback {

    /**
     * Both are replaced in place when the element is copied, so a null clears a handler.
     */
    var downHandler: ((androidx.compose.ui.input.key.KeyEvent) -> Boolean)? = null
    var upHandler: ((androidx.compose.ui.input.key.KeyEvent) -> Boolean)? = null

    override fun onKeyDown(keyEvent: KeyEvent): Boolean {
        val handler = downHandler ?: return false
        // Each event is wrapped in a new androidx.compose.ui.input.key.KeyEvent before the handler sees it.
        return handler(androidx.compose.ui.input.key.KeyEvent(keyEvent))
    }

    override fun onKeyUp(keyEvent: KeyEvent): Boolean {
        val handler = upHandler ?: return false
        return handler(androidx.compose.ui.input.key.KeyEvent(keyEvent))
    }
}
