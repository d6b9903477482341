/*
 * Fills a half-oval (start angle 90 or -90, sweep 180) in fillColor through OooO0o0_2.o0000O0O,
 * sizing it from the canvas size on every invoke.
 */
package app.ui.dialog

import o000000.OooO0o0_2
import androidx.compose.runtime.OooO0O0

class ArcCanvasBlock(
    private val fillColor: Long,
    private val clockwise: Boolean
) : (OooO0o0_2) -> Unit {

    override fun invoke(scope: OooO0o0_2) {
        // The canvas size packs width in the high 32 bits and height in the low 32 bits
        val radius = Float.fromBits((scope.OooO0O0() shr 32).toInt())
        val height = Float.fromBits((scope.OooO0O0() and 0xffffffffL).toInt())

        // For width 40 with clockwise false, the angle is -90, the x offset is -40, topLeft packs
        // (-40, 0) and arcSize packs (80, height).
        val angle = if (clockwise) 90f else -90f
        val dx = if (clockwise) 0f else -radius

        val topLeft = (dx.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
        val arcSize = ((radius * 2).toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

        OooO0o0_2.o0000O0O(
            scope,
            fillColor,
            angle,
            180f,
            true,
            topLeft,
            arcSize,
            null,
            960
        )
    }
}
