/*
 * Runs one of several small actions picked by kind, treating arg1 and arg2 as captured values and
 * casting them, and p1, to the types that branch needs. Callers must pair each kind with matching
 * argument types, or a cast throws ClassCastException. Branches with nothing to return give Unit,
 * while the text-match branch gives an empty string.
 */
package app.ui

import com.dalvevan.chromecast.firetv.FireReceiverController
import com.chartboost.sdk.impl.q9
import com.chartboost.sdk.impl.r9
import drawscope.ContentScope
import drawscope.DrawScope
import graphics.Brush
import graphics.Outline
import kotlin.jvm.internal.Ref
import layout.Coordinates
import layout.Placeable
import placement.PlacedItem
import receiver.ReceiverHandle
import state.MutableValue
import textmatch.MatchedText
import unit.Density
import unit.Dp

class CountdownState(
    val kind: Int,
    val arg1: Any?,
    val arg2: Any?,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val contentScope = p1 as ContentScope
                contentScope.drawContent()
                // Content is drawn first, so the outline path painted with the brush lands on top
                // of it.
                DrawScope.drawPathDefault(
                    contentScope, (arg1 as Outline.Generic).path, arg2 as Brush, 0.0f, null, null, 0, 60,
                )
            }
            1 -> {
                val placementScope = p1 as Placeable.PlacementScope
                val item = arg1 as PlacedItem
                // The item's flag chooses placeRelativeAt over placeAt, and both get offsets
                // rounded to whole pixels by the placement scope.
                val useRelative = item.useRelative
                val placeable = arg2 as Placeable
                if (useRelative) {
                    Placeable.PlacementScope.placeRelativeAt(
                        placementScope, placeable, placementScope.roundToPx(item.offsetX),
                        placementScope.roundToPx(item.offsetY),
                    )
                } else {
                    Placeable.PlacementScope.placeAt(
                        placementScope, placeable, placementScope.roundToPx(item.offsetX),
                        placementScope.roundToPx(item.offsetY),
                    )
                }
            }
            2 -> {
                val match = p1 as MatchedText
                val firstIndex = arg1 as Ref.IntRef
                // Keeps the start of the first match and the end of the latest one.
                if (firstIndex.element == -1) {
                    // Minus one marks that no match has been seen yet, so only the first match
                    // sets this index.
                    firstIndex.element = match.range().first
                }
                // range() is inclusive, so a match over 3..7 stores 8 as an exclusive end.
                val endIndex = match.range().last + 1
                (arg2 as Ref.IntRef).element = endIndex
                return ""
            }
            3 -> {
                val result = p1 as Boolean
                return FireReceiverController.onResult(arg1 as ReceiverHandle, arg2 as Function1<Any?, Any?>, result)
            }
            4 -> {
                val coordinates = p1 as Coordinates
                val parent = coordinates.parentCoordinates()
                // The upper 32 bits of the packed position hold the x value. With no parent the
                // position falls back to 0L, which decodes to 0f.
                val offsetX = Float.fromBits(((parent?.positionOf(coordinates, 0L) ?: 0L) shr 32).toInt())
                val offsetDp = (arg1 as Density).toDp(offsetX)
                val dp = Dp(offsetDp)
                (arg2 as MutableValue<Dp>).setValue(dp)
            }
            else -> {
                // Any kind other than 0 to 4 lands here.
                val s = arg2 as String
                val r = p1 as r9
                return q9.a(arg1 as q9, s, r)
            }
        }
        return Unit
    }
}
