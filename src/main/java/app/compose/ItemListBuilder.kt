/*
 * Gathers lazy-list intervals by running the DSL block on itself during construction. Each
 * addItems call appends one interval of count items that share a key factory and content. Because
 * items is declared before init, it already exists when the block writes to it.
 */
package app.compose

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import app.content.ItemContent
import app.items.ItemKeys
import app.picker.ItemsContainer

class ItemListBuilder(
    block: IntervalScope.() -> Unit
) : LazyLayoutIntervalContent<IntervalItem>(), IntervalScope {

    @JvmField val items = ItemsContainer<IntervalItem>()

    init {
        block(this)
    }

    override fun addItems(count: Int, key: ItemKeys.KeyFactory, content: ItemContent) {
        items.addInterval(count, IntervalItem(key, content))
    }

    override val intervals: ItemsContainer<IntervalItem>
        get() = items
}
