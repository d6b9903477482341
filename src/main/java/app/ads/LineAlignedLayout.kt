/*
 * Measures its single child and, when a positive minimum size comes from a composition local,
 * enlarges the layout to at least that size in both dimensions. It then reports how far the child
 * sits from the edges as two alignment lines. The alignment-line map is allocated once and reused
 * across measure passes.
 */
package app.ads

import androidx.compose.ui.Modifier as Modifier2
import Geometry.FloatValue
import collections.EmptyMap
import kotlin.math.max
import layout.Animation
import layout.AppState
import layout.Measurable
import node.LocalReads
import node.LocalsReaderNode
import node.MeasuringNode

class LineAlignedLayout : Modifier2.Node(), MeasuringNode, LocalsReaderNode {

    /** Cached alignment lines: outerWidth and outerHeight offsets. */
    @JvmField
    var alignmentLines: LinkedHashMap<Any, Int>? = null

    override fun measure(
        scope: AppState,
        measurable: Measurable,
        constraints: Long
    ): Animation {
        // Minimum size read from the composition local, never below zero
        val boundsDp = LocalReads.currentValue(this, LayoutLocals.childBounds) as FloatValue
        // A NaN from the local passes this clamp unchanged, because NaN < 0f is false; the isNaN
        // checks below catch it instead.
        val expectedOuterW = if (boundsDp.value < 0f) 0f else boundsDp.value

        val placeable = measurable.measure(constraints)

        val useExpanded = attached && !expectedOuterW.isNaN() && FloatValue.compare(expectedOuterW, 0f) > 0
        val expectedOuterWPx = if (!expectedOuterW.isNaN()) {
            val value = expectedOuterW
            scope.toPx(value)
        } else 0

        // The same pixel value bounds both dimensions; for example, a 30x50 child with a 48px
        // minimum gives a 48x50 layout.
        val totalWidth = if (useExpanded) maxOf(placeable.width, expectedOuterWPx) else placeable.width
        val totalHeight = if (useExpanded) maxOf(placeable.height, expectedOuterWPx) else placeable.height

        val placer = LineAlignedPlacer(totalWidth, totalHeight, placeable)

        // Add alignment lines
        if (useExpanded) {
            val lines = alignmentLines ?: LinkedHashMap<Any, Int>(2).also { alignmentLines = it }
            val hDiff = expectedOuterWPx - placeable.width
            val vDiff = expectedOuterWPx - placeable.height
            // Each line is half the excess, rounded and floored at zero: with a 30x50 child and
            // 48px, hDiff 18 gives 9, while vDiff -2 rounds to -1 and becomes 0.
            lines[LayoutLocals.outerWidth] = max(0, Math.round(hDiff / 2f))
            lines[LayoutLocals.outerHeight] = max(0, Math.round(vDiff / 2f))
        }

        return scope.layout(totalWidth, totalHeight, alignmentLines ?: EmptyMap.INSTANCE, placer)
    }
}
