/*
 * Supplies scroll metrics for a LazyState from the first visible item's index and its pixel
 * offset. Positions are estimated as if every item were 500 units long, so they are approximate
 * when items have other sizes. The item count is cached in derivedStateOf using DispatchTask kind
 * 0. scrollToItem hands a ScrollToItemBlock to the state's scroll.
 */
package app.compose

import androidx.compose.runtime.derivedStateOf
import app.dispatch.ScrollSpec
import app.layout.Orientation
import app.picker.ScrollMetrics
import app.scroll.ScrollDispatch
import app.state.IntState

class LazyMeasureScope(@JvmField val state: LazyState) : ScrollMetrics {
    /**
     * Compose recomputes this only when the layout info it reads changes, so collectionInfo can
     * read it cheaply.
     */
    @JvmField val scrollRange = derivedStateOf(DispatchTask(0, state))

    override fun contentPadding(): Int {
        return state.layoutInfo().beforeContentPadding() + state.layoutInfo().afterContentPadding()
    }

    override suspend fun scrollToItem(index: Int) {
        state.scroll(ScrollDispatch.Default, ScrollToItemBlock(state, index, null))
    }

    override fun viewport(): Int {
        // viewportSize packs the width in the high and the height in the low 32 bits
        return if (state.layoutInfo().orientation() == Orientation.Vertical) {
            (state.layoutInfo().viewportSize() and 0xffffffffL).toInt()
        } else {
            (state.layoutInfo().viewportSize() shr 32).toInt()
        }
    }

    override fun maxScrollOffset(): Float {
        val currentFirstIndex = (state.scrollPosition.start as IntState).intValue()
        val currentFirstOffset = (state.scrollPosition.end as IntState).intValue()
        // While forward scrolling is still possible, the maximum is reported 100 past the current
        // position. For example, index 3 and offset 20 give a position of 1520 and a maximum of
        // 1620. At the end, the maximum equals scrollOffset.
        return if (state.canScrollForward()) {
            (currentFirstIndex * 500 + currentFirstOffset).toFloat() + 100
        } else {
            (currentFirstIndex * 500 + currentFirstOffset).toFloat()
        }
    }

    override fun collectionInfo(): ScrollSpec {
        return ScrollSpec((scrollRange.value as Number).toInt(), 1)
    }

    override fun scrollOffset(): Float {
        val currentFirstIndex = (state.scrollPosition.start as IntState).intValue()
        val currentFirstOffset = (state.scrollPosition.end as IntState).intValue()
        return (currentFirstIndex * 500 + currentFirstOffset).toFloat()
    }
}
