/*
 * Modifier element that resolves a node from its SourceSpec for the shape key and keeps it
 * attached to a ChildNodeState. create resolves and attaches the node once. update resolves again,
 * detaches the previous node and attaches the new one, even when the result is the same node.
 */
package app.ui

import app.hex.HexUpdate
import app.interaction.ShapeState
import androidx.compose.ui.Modifier as ComposeModifier
internal class PairedUpdate(
    @JvmField val key: ShapeState,
    @JvmField val source: SourceSpec,
) : HexUpdate() {

    override fun create(): ComposeModifier.Node {
        val node = source.resolve(key)
        val state = ChildNodeState().apply {
            this.node = node
            attach(node)
        }
        return state
    }

    override fun update(node: ComposeModifier.Node) {
        val state = node as ChildNodeState
        val previous = state.node
        val resolved = source.resolve(key)
        state.detach(previous)
        state.node = resolved
        state.attach(resolved)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PairedUpdate) return false
        // Equality is by value on key and source, which matches the fields that hashCode combines.
        return this.key == other.key && this.source == other.source
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + source.hashCode()
        return result
    }
}
