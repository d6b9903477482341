package app.node.traversal

import app.hex.HexNode
import app.hex.HexNodeContext

/**
 * A node that a descendant can hand its own context to.
 */
interface AncestorVisitor : HexNode {
    /**
     * Called for the closest such ancestor of a node.
     *
     * @param context The [HexNodeContext] of the descendant node.
     * @param block Looks up the bounds for the descendant.
     */
    suspend fun visitAncestors(context: HexNodeContext, block: LazyLookupFunction) : Any?
}
