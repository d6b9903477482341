/*
 * Describes a FunctionKeyHandler node through its two optional handlers. newInstance builds a node
 * holding them, and copyTo writes them onto an existing node, which must be a FunctionKeyHandler
 * or the cast throws.
 */
package app.keys

import app.hex.NodeElement
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.Modifier as Modifier2
internal class KeyHandlerState(
    val downHandler: ((KeyEvent) -> Boolean)?,
    val upHandler: ((KeyEvent) -> Boolean)?,
) : NodeElement() {

    override fun newInstance(): Modifier2.Node {
        val node = FunctionKeyHandler()
        node.downHandler = downHandler
        node.upHandler = upHandler
        return node
    }

    override fun copyTo(`object`: Modifier2.Node) {
        val node = `object` as FunctionKeyHandler
        node.downHandler = downHandler
        node.upHandler = upHandler
    }

    /**
     * Handlers compare by reference, so a new lambda instance makes two elements unequal even when
     * the bodies match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyHandlerState) return false
        if (downHandler !== other.downHandler) return false
        return upHandler === other.upHandler
    }

    override fun hashCode(): Int {
        val downHash = downHandler?.hashCode() ?: 0
        val upHash = upHandler?.hashCode() ?: 0
        return downHash * 31 + upHash
    }
}
