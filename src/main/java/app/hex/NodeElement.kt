package app.hex

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

/** Compose's ModifierNodeElement with its create/update under the names the key handler elements override. */
abstract class NodeElement : ModifierNodeElement<Modifier.Node>() {
    abstract fun newInstance(): Modifier.Node

    abstract fun copyTo(`object`: Modifier.Node)

    override fun create(): Modifier.Node = newInstance()

    override fun update(node: Modifier.Node) = copyTo(node)
}
