package app.keys

import android.view.KeyEvent
import app.hex.DelegatableNode

/**
 * Node that receives hardware key events.
 */
interface KeyEventCallback : DelegatableNode {
    /**
     * Both return whether the event was handled; FunctionKeyHandler returns false when it has no
     * handler.
     */
    fun onKeyDown(keyEvent: KeyEvent): Boolean
    fun onKeyUp(keyEvent: KeyEvent): Boolean
}
