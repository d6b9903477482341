/*
 * Value type pairing a border width with a solid brush. equals compares widths with
 * Dimension.areEqual and brushes with equals. hashCode mixes the same two fields, and toString
 * formats the width through Dimension.format.
 */
package app.ui

import app.graphics.SolidBrush
import app.unit.Dimension

public class BorderStroke(public val width: Float, public val brush: SolidBrush) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderStroke) return false
        if (!Dimension.areEqual(width, other.width)) return false
        if (brush != other.brush) return false
        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + brush.hashCode()
        return result
    }

    override fun toString(): String = "BorderStroke(width=${Dimension.format(width)}, brush=$brush)"
}
