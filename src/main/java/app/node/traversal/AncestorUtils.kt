/*
 * Searches upward from a node for the nearest enclosing node that implements AncestorVisitor, and
 * hands that visitor the starting node's context. The walk follows parent links through each
 * layout node's modifier chain, then moves on to the parent layout node's chain from its
 * innerTail. It checks only nodes whose kind set has the 0x80000 bit. Delegating nodes are
 * expanded through their child lists, and extra branches are kept in a deferred set.
 */
package app.node.traversal

import app.hex.ChildHeadNode
import app.hex.FocusTreeUtils
import app.hex.HexNode
import guards.AttachGuard
import androidx.compose.ui.Modifier as Modifier2
import ralvilia.NodeSet
import units.Bounds

/** Finds the closest ancestor of [node] that implements [AncestorVisitor] and calls its [AncestorVisitor.visitAncestors]. */
suspend fun findAndNotifyVisitor(node: HexNode, block: (() -> Bounds?)?) {
    // Unattached nodes are skipped without notifying anyone.
    if (!node.node().attached) return
    if (!node.node().attached) AttachGuard.fail("visitAncestors called on an unattached node")
    // The search starts at the node's parent in its chain, not at the node.
    var ancestor = node.node().parent
    var current = FocusTreeUtils.findLayoutNode(node)
    var found: Modifier2.Node? = null
    outer@ while (true) {
        // This is cleared on each pass so that leaving through the null check below reports no
        // visitor.
        found = null
        if (current == null) break
        // 0x80000 is the node-kind bit that marks nodes searched for a visitor
        if ((current.coordinator.tail.aggregateChildKindSet and 0x80000) != 0) {
            while (ancestor != null) {
                if ((ancestor.kindSet and 0x80000) != 0) {
                    found = ancestor
                    var deferred: NodeSet<Modifier2.Node>? = null
                    while (found != null) {
                        if (found is AncestorVisitor) break@outer
                        // A delegating node is replaced by its flagged children. One child is
                        // followed directly, and several go into deferred.
                        if ((found.kindSet and 0x80000) != 0 && found is ChildHeadNode) {
                            var next = found.childHead
                            var count = 0
                            while (next != null) {
                                if ((next.kindSet and 0x80000) != 0) {
                                    if (++count == 1) {
                                        found = next
                                    } else {
                                        if (deferred == null) deferred = NodeSet(arrayOfNulls<Modifier2.Node>(16))
                                        if (found != null) {
                                            deferred.add(found)
                                            found = null
                                        }
                                        deferred.add(next)
                                    }
                                }
                                next = next.child
                            }
                            // With exactly one flagged child, that child is tested on the next
                            // pass without touching deferred.
                            if (count == 1) continue
                        }
                        // With no flagged children or several, the walk continues with a node
                        // taken from deferred. If that yields null, it moves to the next ancestor.
                        found = FocusTreeUtils.pop(deferred)
                    }
                }
                ancestor = ancestor.parent
            }
        }
        current = current.parent()
        if (current != null) {
            val chain = current.coordinator
            if (chain != null) {
                // A parent layout node without a chain leaves ancestor null, so only its own
                // parent is tried next.
                ancestor = chain.innerTail
                continue
            }
        }
        ancestor = null
    }
    // If no visitor is found anywhere up the tree, the call ends without notifying.
    val visitor = found as AncestorVisitor? ?: return
    val context = FocusTreeUtils.findNodeContext(node)
    // Type 0 makes the lookup return block's bounds. If block is null or returns null, it returns
    // bounds built from the context's size, but only while the context is still attached.
    visitor.visitAncestors(context, LazyLookupFunction(0, block, context))
}
