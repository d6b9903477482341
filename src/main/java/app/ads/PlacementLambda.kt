/*
 * Serves two callbacks chosen by caseIndex. Case 0 clips drawn content to a horizontal band around
 * an aligned item, and any other value turns a measured height into dp and stores it. What state
 * and valueHolder hold depends on the case. In case 0 they are a ValueProvider of a PackedSize and
 * an Aligner.Horizontal, and offsetProvider is read as an InsetShape. Otherwise they are a
 * PixelDensity and a MutableState of DpValue.
 */
package app.ads

import androidx.compose.runtime.MutableState
import app.drawing.DrawingScope
import kotlin.Function1
import app.geometry.PackedSize
import app.helpers.CanvasState
import app.layout.InsetShape
import app.layout.lambdas.RoundedShape
import app.math.Rounding
import app.node.NodeCoordinates
import app.state.ValueProvider
import app.ui.Aligner
import app.units.DpValue
import app.units.PixelDensity

class PlacementLambda(
    @JvmField val state: Any?,
    @JvmField val offsetProvider: RoundedShape,
    @JvmField val valueHolder: Any?,
    @JvmField val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Clips the content to a band around the aligned item, widened by the padding on both sides.
                val drawScope = arg as DrawingScope
                val size = ((state as ValueProvider).get() as PackedSize).packedValue
                // The packed size keeps the width as float bits in the high 32 bits and the height
                // in the low 32. A width of zero or less skips clipping and draws the content
                // unchanged.
                val width = Float.fromBits((size shr 32).toInt())
                if (width > 0f) {
                    val endPaddingPx = drawScope.toPx(ClipDefaults.HORIZONTAL_PADDING)
                    val startDirection = drawScope.getLayoutDirection()
                    val insets = offsetProvider as InsetShape
                    val startInsetPx = drawScope.toPx(insets.startInset(startDirection))
                    val endInsetPx = drawScope.toPx(insets.endInset(drawScope.getLayoutDirection()))
                    val roundedWidth = Rounding.round(width)
                    val widthValue = Float.fromBits((drawScope.size() shr 32).toInt()) - startInsetPx - endInsetPx
                    val roundedAvailable = Rounding.round(widthValue)
                    val availableAxis = valueHolder as Aligner.Horizontal
                    val layoutDirection = drawScope.getLayoutDirection()
                    val alignedOffset = availableAxis.align(roundedWidth, roundedAvailable, layoutDirection)
                    // Example: with a 300 px scope, insets of 10 and 10, width 100, padding 8 and
                    // align returning 90, the centre is 150, the band starts at 92 and it ends at
                    // 208.
                    val centerOffsetPx = alignedOffset + startInsetPx + (width / 2f)
                    val markerPositionPx = centerOffsetPx - (width / 2f)
                    val startPositionPx = markerPositionPx - endPaddingPx
                    // The band is clamped to the scope, at 0 on the start side and at the scope
                    // width on the end side.
                    val startPositionPx2 = if (startPositionPx < 0f) 0f else startPositionPx
                    val endPositionPx = (centerOffsetPx + (width / 2f)) + endPaddingPx
                    val scopeWidthPx = Float.fromBits((drawScope.size() shr 32).toInt())
                    val endPositionPx2 = if (endPositionPx > scopeWidthPx) scopeWidthPx else endPositionPx
                    val centerHeightPx = Float.fromBits((size and 0xFFFFFFFFL).toInt())
                    // Vertically, the clip spans half the height on each side of y 0, so a height
                    // of 40 gives -20 to 20.
                    val clipTopPx = -centerHeightPx / 2f
                    val clipBottomPx = centerHeightPx / 2f
                    val drawContext = drawScope.drawContext()
                    val previousSize = drawContext.getSize()
                    drawContext.canvas().save()
                    // The finally block restores the canvas and the saved size even if drawContent
                    // throws.
                    try {
                        val transform = drawContext.transform
                        transform.clipRect(startPositionPx2, clipTopPx, endPositionPx2, clipBottomPx, 0)
                        drawScope.drawContent()
                    } finally {
                        CanvasState.restore(drawContext, previousSize)
                    }
                } else {
                    drawScope.drawContent()
                }
            }
            else -> {
                // Stores the measured height, converted to dp, plus the base offset.
                val layoutCoordinates = arg as NodeCoordinates
                // The low 32 bits of the coordinates' size are the integer height in pixels. For
                // example, if toDp gives 40 and baseOffset returns 16, the state receives
                // DpValue(56).
                val placedHeight = (layoutCoordinates.size() and 0xFFFFFFFFL).toInt()
                val heightDp = (state as PixelDensity).toDp(placedHeight)
                val newOffset = offsetProvider.baseOffset() + heightDp
                val newHolder = DpValue(newOffset)
                (valueHolder as MutableState<DpValue>).setValue(newHolder)
            }
        }
        return Unit
    }
}
