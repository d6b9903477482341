/*
 * Holds a fixed glow color and zero padding as a value object; equality compares the color through
 * ColorCompare and the padding with equals, and hashCode and toString combine the same two fields.
 */
package app.ui

import app.color.ColorFactory
import app.colorops.ColorCompare
import app.layout.lambdas.ColorState
import app.meta.ApiMarker
import app.util.TextParts

@ApiMarker
class OverscrollConfig {
    /**
     * Built from one fixed ARGB constant, so every instance carries the same color.
     */
    @JvmField val glowColor: Long = ColorFactory.fromArgb(4284900966L)
    @JvmField val drawPadding: ColorState = ColorState(0f, 0f, 0f, 0f)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison, so only another OverscrollConfig can be equal.
        if (OverscrollConfig::class.java != other?.javaClass) return false
        other as OverscrollConfig
        return ColorCompare.same(glowColor, other.glowColor) && drawPadding == other.drawPadding
    }

    override fun hashCode(): Int {
        val result = glowColor.hashCode() * 31
        return drawPadding.hashCode() + result
    }

    override fun toString(): String {
        // The text uses the name OverscrollConfiguration rather than the class name.
        val builder = StringBuilder("OverscrollConfiguration(glowColor=")
        TextParts.appendColor(glowColor, ", drawPadding=", builder)
        return builder.append(drawPadding).append(')').toString()
    }
}
