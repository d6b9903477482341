/*
 * Holds mutable paging fields, and its companion computes the next index to visit from the
 * renderer's visible items.
 */
package app.compose

import app.functions.CollectionUtils
import app.picker.PageValue

class PageCursor {
    @JvmField var index: Int = 0
    @JvmField var page: PageValue.Page? = null
    @JvmField var loaded: Boolean = false
    @JvmField var count: Int = 0
    @JvmField var scale: Float = 0.0f

    companion object {
        @JvmStatic
        fun step(renderer: ComposeRenderer, forward: Boolean): Int {
            // Example: if items 4 to 7 are visible, forward gives 8 and backward gives 3; at the
            // start, backward can give -1.
            if (forward) {
                return CollectionUtils.last(renderer.visibleItemsInfo()).getIndex() + 1
            }
            return CollectionUtils.first(renderer.visibleItemsInfo()).getIndex() - 1
        }
    }
}
