/*
 * Adapts a LazyState to ItemProvider by reading fresh layout info on every call instead of caching
 * it. The item count and the visible index bounds come straight from that info. itemsPerViewport
 * estimates how many average-sized items fit in the viewport.
 */
package app.compose

import app.functions.CollectionUtils
import app.layout.Orientation
import app.picker.ItemProvider
import app.state.IntState
import kotlin.math.max
import kotlin.math.min

class LazyItemProvider(@JvmField val state: LazyState) : ItemProvider {

    override fun getItemCount(): Int {
        return state.layoutInfo().totalItemsCount()
    }

    override fun itemsPerViewport(): Int {
        val layoutDirection = state.layoutInfo()
        // With no visible items there are no sizes to average, so 0 is returned before any
        // division.
        if (layoutDirection.visibleItemsInfo().isEmpty()) {
            return 0
        }
        val layoutOrientation = state.layoutInfo()
        // viewportSize packs the width in the high and the height in the low 32 bits
        val viewportSize = if (layoutOrientation.orientation() == Orientation.Vertical) {
            (layoutOrientation.viewportSize() and 0xffffffffL).toInt()
        } else {
            (layoutOrientation.viewportSize() shr 32).toInt()
        }

        val layoutOrientation2 = state.layoutInfo()
        val list = layoutOrientation2.visibleItemsInfo()
        var summaryLinesCount = if (list.isNotEmpty()) {
            var iIntValue = 0
            val size = list.size
            for (i in 0 until size) {
                iIntValue += list[i].getSize()
            }
            // Example: visible sizes 100, 120 and 110 average to 110, and 10 of spacing makes a
            // stride of 120. A 600-pixel viewport then gives 5. Integer division truncates, and
            // any result under 1 is raised to 1.
            val scrollOffsetFinalZoomRatioInt = (iIntValue) / (list.size)
            scrollOffsetFinalZoomRatioInt + layoutOrientation2.mainAxisItemSpacing()
        } else 0

        // A zero stride, meaning zero average size and no spacing, would divide by zero, so 1 is
        // returned instead.
        if (summaryLinesCount == 0) {
            return 1
        }

        summaryLinesCount = viewportSize / summaryLinesCount
        return if (summaryLinesCount >= 1) summaryLinesCount else 1
    }

    override fun firstVisibleItemIndex(): Int {
        // Clamped at 0 so a negative stored index is never reported.
        val pageState = state.scrollPosition.start as IntState
        return max(0, pageState.intValue())
    }

    override fun lastVisibleItemIndex(): Int {
        val currentValue = CollectionUtils.last(state.layoutInfo().visibleItemsInfo())
        // Capped at the item count minus 1, so a visible index past the end is never reported.
        return min(getItemCount() - 1, currentValue.getIndex())
    }

    override fun hasVisibleItems(): Boolean {
        return state.layoutInfo().visibleItemsInfo().isNotEmpty()
    }
}
