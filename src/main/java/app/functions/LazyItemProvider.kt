package app.functions

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.runtime.Composable
import app.keys.SwitchValueProvider

/**
 * Lazy layout item provider that resolves item keys and composes each item
 * as a pinnable item of the layout state.
 */
@OptIn(ExperimentalFoundationApi::class)
class LazyItemProvider(
    val itemSource: LazyListSpec,
    val intervalContent: PagerItemProvider,
    val keyIndexMap: LazyLayoutKeyIndexMap,
) : LazyLayoutItemProvider {

    /**
     * There is one item per interval, so valid indices run from 0 until intervals.size.
     */
    override val itemCount: Int
        get() = intervalContent.intervals.size

    override fun getIndex(key: Any): Int {
        return keyIndexMap.getIndex(key)
    }

    // Falls back to the interval content when the key map has no key for this index.
    override fun getKey(index: Int): Any {
        return keyIndexMap.getKey(index) ?: intervalContent.getKey(index)
    }

    @Composable
    override fun Item(index: Int, key: Any) {
        SwitchValueProvider(key, index, itemSource.pinnedItems) {
            MainComposable(this, index)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyItemProvider) return false

        // Equality checks only intervalContent, so providers that differ just in itemSource or
        // keyIndexMap compare equal.
        return intervalContent == other.intervalContent
    }

    override fun hashCode(): Int {
        // Hashes the same single field that equals compares, so equal providers always get equal
        // hash codes.
        return intervalContent.hashCode()
    }
}
