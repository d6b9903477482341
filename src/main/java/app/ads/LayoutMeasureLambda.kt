/*
 * Places a bar's measured children during layout. invoke works out a vertical band: totalWidth
 * minus the center item's height, minus the middle item's height when centerFlag is set. It then
 * places the icon, actions, bottom, start, end and title items within that band. The item read
 * from middleItem is positioned by interpolating two anchors, using horizontalPadding as the
 * fraction. Horizontal positions are computed against totalHeight, and the offsets come from
 * measurePolicy and density.
 */
package app.ads

import app.align.AlignmentResolver
import app.core.SupplierKind
import app.direction.Direction
import app.func.Func1
import app.lang.UnitValue
import app.layout.PaddingMath
import app.layout.measure.MeasureContext
import app.layout.measure.MeasuredItem
import app.math.Rounding

class LayoutMeasureLambda(
    val measurePolicy: DrawableResources,
    val totalWidth: Int,
    val totalHeight: Int,
    val navigationIcon: MeasuredItem?,
    val titleItem: MeasuredItem?,
    val actionsItem: MeasuredItem?,
    val endItem: MeasuredItem?,
    val bottomItem: MeasuredItem?,
    val middleItem: kotlin.jvm.internal.OooOoOO_2,
    val startItem: MeasuredItem?,
    val trailingItem: MeasuredItem?,
    val centerTitle: MeasuredItem?,
    val density: MeasureContext,
    val centerFlag: Boolean,
    val horizontalPadding: Float,
) : Func1 {
    override fun invoke(measure: Any?): Any? {
        val placement = measure as MeasuredItem.Placement
        val middleEvent = middleItem.Oooo00o as MeasuredItem?
        val measureScope = density
        val pixelDensity = measureScope.density
        val layoutDirection = measureScope.layoutDirection
        val measurePolicy = this.measurePolicy
        val paddingStart = measureScope.dpToPx(measurePolicy.navigationIncrement)
        val enabled = centerFlag

        // When centerFlag is set and the middle item exists, its height pushes every other item
        // down. For example, a height 40 middle item places trailingItem at y 40.
        val middleSpacing = if (enabled && middleEvent != null) middleEvent.height else 0

        MeasuredItem.Placement.place(placement, trailingItem, 0, middleSpacing)

        val center = centerTitle
        val centerSpace = center?.height ?: 0
        // For example, totalWidth 200, center height 40 and an enabled middle item of height 50
        // leave a band of 110.
        val availableSpace = totalWidth - centerSpace - (if (enabled && middleEvent != null) middleEvent.height else 0)

        val insets = measurePolicy.colors
        // For example, an insets width of 4 at density 2.5 rounds to 10.
        val spotlightRadius = Rounding.roundToInt(insets.width * pixelDensity)

        val icon = navigationIcon
        if (icon != null) {
            // Centers the icon in the band. The (1 + 0.0f) factor is 1. For example, a band of 110
            // and an icon height of 48 give 31 plus middleSpacing.
            MeasuredItem.Placement.placeRelative(placement, icon, 0, Math.round((1 + 0.0f) * ((availableSpace - icon.height) / 2.0f)) + middleSpacing)
        }

        val totalHeight = this.totalHeight
        val title = titleItem
        if (middleEvent != null) {
            // This gives 0 when centered, the band-centered offset when measurePolicy.flag is set,
            // and spotlightRadius otherwise.
            val expandedY = if (enabled) {
                0
            } else if (measurePolicy.flag) {
                Math.round((1 + 0.0f) * ((availableSpace - middleEvent.height) / 2.0f))
            } else {
                spotlightRadius
            }
            // For example, a middle item of height 50 gives -25 when not centered.
            val collapsedY = if (enabled) 0 else -(middleEvent.height / 2)
            val fraction = horizontalPadding
            // placeY is blended between the two anchors by fraction, so the middle item moves as
            // horizontalPadding changes.
            val placeY = SupplierKind.lerpInt(fraction, expandedY, collapsedY)
            val alignment = measurePolicy.direction
            if (enabled) {
                MeasuredItem.Placement.place(placement, middleEvent,
                        AlignmentResolver.alignmentOf(alignment).align(middleEvent.width, totalHeight, layoutDirection), placeY)
            } else {
                // La posición horizontal se interpola entre la alineación con márgenes de los iconos y la alineación libre
                val start = PaddingMath.calculateStart(insets, layoutDirection) * pixelDensity
                val end = PaddingMath.calculateEnd(insets, layoutDirection) * pixelDensity
                // When an icon is present, the start inset is the icon width plus any padding
                // beyond paddingStart, clamped at zero. For example, with an icon width of 48,
                // start 16 and paddingStart 4, the inset is 60.
                val startInset = if (icon == null) {
                    start
                } else {
                    val extra = start - paddingStart
                    icon.width + (if (extra < 0.0f) 0.0f else extra)
                }
                // The same rule applies to the title's side. With no title, endInset is just the
                // end padding.
                val endInset = if (title == null) {
                    end
                } else {
                    val extra = end - paddingStart
                    title.width + (if (extra < 0.0f) 0.0f else extra)
                }
                val ltr = Direction.Ltr
                // place takes absolute x, so the left-hand offset is the start side in Ltr and the
                // end side otherwise.
                val leading = if (layoutDirection == ltr) start else end
                val leadingInset = if (layoutDirection == ltr) startInset else endInset
                // One anchor aligns within the width left after both insets. The other aligns
                // within the width left after the plain padding. Each is shifted by its left
                // offset, then the two are lerped by fraction and rounded.
                MeasuredItem.Placement.place(placement, middleEvent,
                        Rounding.roundToInt(SupplierKind.lerpFloat(AlignmentResolver.insetAlignmentOf(alignment)
                        .align(middleEvent.width, totalHeight - Rounding.roundToInt(startInset + endInset), layoutDirection) + leadingInset,
                        AlignmentResolver.alignmentOf(alignment)
                        .align(middleEvent.width, totalHeight - Rounding.roundToInt(start + end), layoutDirection) + leading, fraction)),
                        placeY)
            }
        }

        val actions = actionsItem
        if (actions != null) {
            // Actions sit right after the icon, or at x 0 without one. Their y comes from
            // DrawableResources.verticalOffset with the same band values.
            MeasuredItem.Placement.placeRelative(placement, actions, icon?.width ?: 0,
                    DrawableResources.verticalOffset(middleSpacing, measurePolicy, availableSpace, spotlightRadius, middleEvent, actions))
        }

        // The bottom and start items both begin after the icon and actions combined.
        val leadingWidth = (icon?.width ?: 0) + (actions?.width ?: 0)
        val bottom = bottomItem
        MeasuredItem.Placement.placeRelative(placement, bottom, leadingWidth,
                DrawableResources.verticalOffset(middleSpacing, measurePolicy, availableSpace, spotlightRadius, middleEvent, bottom))

        startItem?.let {
            MeasuredItem.Placement.placeRelative(placement, it, leadingWidth,
                    DrawableResources.verticalOffset(middleSpacing, measurePolicy, availableSpace, spotlightRadius, middleEvent, it))
        }

        endItem?.let {
            // Right-aligns endItem just before the title. For example, totalHeight 360, a title of
            // 48 and an item of 100 give x 212.
            MeasuredItem.Placement.placeRelative(placement, it, totalHeight - (title?.width ?: 0) - it.width,
                    DrawableResources.verticalOffset(middleSpacing, measurePolicy, availableSpace, spotlightRadius, middleEvent, it))
        }

        if (title != null) {
            // The title is flush with the right edge and vertically centered in the band, like the
            // icon.
            MeasuredItem.Placement.placeRelative(placement, title, totalHeight - title.width,
                    Math.round((1 + 0.0f) * ((availableSpace - title.height) / 2.0f)) + middleSpacing)
        }

        if (center != null) {
            // The center item goes below the band, at y middleSpacing plus availableSpace.
            MeasuredItem.Placement.placeRelative(placement, center, 0, middleSpacing + availableSpace)
        }
        return UnitValue.INSTANCE
    }
}
