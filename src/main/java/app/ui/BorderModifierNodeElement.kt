/*
 * Describes a border to the modifier system. createNode builds a BorderModifierNode from the three
 * values. update copies each changed value onto an existing node and invalidates that node's draw
 * cache. equals and hashCode cover the same three values, so equal elements can be treated as
 * unchanged.
 */
package app.ui

import app.graphics.Brush
import app.graphics.ScrollState
import app.hex.BaseModifierElement
import app.hex.requireLayoutNode
import app.unit.Dimension

class BorderModifierNodeElement(
    val width: Float,
    val brush: Brush,
    val shape: ScrollState
) : BaseModifierElement<BorderModifierNode>() {
    override fun createNode() = BorderModifierNode(width, brush, shape)

    override fun update(node: BorderModifierNode) {
        // Widths are compared with Dimension.areEqual rather than !=, which matches how equals
        // compares them.
        if (!Dimension.areEqual(node.width, width)) {
            node.width = width
            node.delegate.invalidateCache()
        }
        if (node.brush != brush) {
            node.brush = brush
            node.delegate.invalidateCache()
        }
        if (node.shape != shape) {
            node.shape = shape
            node.delegate.invalidateCache()
            // Only a shape change also invalidates semantics on the owning layout node. Width and
            // brush changes clear just the draw cache.
            requireLayoutNode(node).invalidateSemantics()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderModifierNodeElement) return false
        if (!Dimension.areEqual(width, other.width)) return false
        if (brush != other.brush) return false
        if (shape != other.shape) return false
        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + brush.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }

    override fun toString(): String =
        "BorderModifierNodeElement(width=${Dimension.format(width)}, brush=$brush, shape=$shape)"
}
