/* Stand-in for Compose's LazyListState (renamed), read by the lazy list's scroll metrics and item provider; an empty list that never scrolls. */
package app.compose

import app.layout.Orientation
import app.state.IntState

open class LazyState {
    class LayoutInfo {
        fun totalItemsCount(): Int = 0
        fun beforeContentPadding(): Int = 0
        fun afterContentPadding(): Int = 0
        fun orientation(): Orientation = Orientation.Vertical
        fun viewportSize(): Long = 0L
    }

    class ScrollPosition {
        val start: Any = IntState()
        val end: Any = IntState()
    }

    val scrollPosition = ScrollPosition()

    fun layoutInfo(): LayoutInfo = LayoutInfo()

    fun canScrollForward(): Boolean = false

    suspend fun scroll(priority: Any?, block: Any?) {}
}

class ScrollToItemBlock(val state: LazyState, val index: Int, val offset: Any?)
