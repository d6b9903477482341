/*
 * Adapts an ItemListBuilder to the lazy layout item interface. Counts, types and default keys come
 * from the builder's interval list, while key lookups by value and preferred keys go to the item
 * provider first. OooO0oO composes one item inside a restartable group, wrapping the content so it
 * can be pinned, and registers a lambda so that item can recompose on its own. Equality depends
 * only on the list builder.
 */
package app.compose

import androidx.compose.foundation.lazy.layout.OooO0OO_2
import androidx.compose.runtime.OooO00o_2
import app.lambda.ComposableLambdas
import app.pinning.PinnableItems
import app.scope.EmptyScopeContent
import app.scope.LazyScopeContent
import androidx.compose.runtime.OooO00o
import androidx.compose.runtime.OooO0O0
import androidx.compose.runtime.OooO0Oo
import androidx.compose.runtime.OooO0oo
import androidx.compose.runtime.OooOOOo
import androidx.compose.runtime.OooOoO
import androidx.compose.runtime.Oooo000
import androidx.compose.runtime.Oooo0o0
import androidx.compose.runtime.OoooOOO

class LazyItemSourceImpl(
    @JvmField val itemsScope: IntPair,
    @JvmField val lazyList: ItemListBuilder,
    override val intervals: IntervalList,
    override val itemProvider: OooO0OO_2
) : LazyItemSource {

    override val layoutState: LazyScopeContent get() = EmptyScopeContent.INSTANCE

    /**
     * The count is the total number of items across all intervals.
     */
    override fun getItemCount(): Int {
        return lazyList.getItems().size
    }

    override fun OooO0O0(key: Any): Int {
        return itemProvider.OooO0O0(key)
    }

    override fun OooO0Oo(index: Int): Any? {
        // Converts the global index into the interval's local index, e.g. an interval starting at
        // 10 and index 13 gives local index 3, which is passed to the interval's type function.
        val interval = lazyList.getItems().intervalAt(index)
        val localIndex = index - interval.startIndex
        return interval.value.getType().invoke(localIndex)
    }

    // Falls back to the list's own key when the provider has none for this index.
    override fun OooO0o(index: Int): Any {
        return itemProvider.OooO00o(index) ?: lazyList.keyAt(index)
    }

    override fun OooO0oO(index: Int, key: Any, composer: OooO00o_2, changed: Int) {
        val restartGroup = composer.OooO0oo(-462424778)
        // Each argument contributes a pair of bits: 4 or 2 for index, 32 or 16 for key and 256 or
        // 128 for this source, the higher value when the composer reports the argument changed.
        val dirty = (if (restartGroup.OooO0Oo(index)) 4 else 2) or changed or
            (if (restartGroup.OooOoO(key)) 32 else 16) or
            (if (restartGroup.Oooo0o0(this)) 256 else 128)
        // Skips the content when index, key and this source are unchanged.
        if (restartGroup.OooOOOo(dirty and 1, (dirty and 0x93) != 146)) {
            PinnableItems.pinnableItem(
                key,
                index,
                itemsScope.pinnedItems,
                ComposableLambdas.create(-824725566, ItemContentLambda(this, index), restartGroup),
                restartGroup,
                (dirty shr 3 and 0xe) or 0xc00 or (dirty shl 3 and 0x70)
            )
        } else {
            restartGroup.Oooo000()
        }
        // Stores a lambda with the same index, key and changed flags, so the composer can rerun
        // just this item later.
        val scope = restartGroup.OoooOOO()
        if (scope != null) {
            scope.OooO0Oo = ItemRestartLambda(this, index, key, changed)
        }
    }

    /**
     * Only the list builder is compared, so two sources over the same builder are equal even with
     * different scopes or providers; hashCode follows the same rule.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is LazyItemSourceImpl) {
            return false
        }
        return this.lazyList == obj.lazyList
    }

    override fun hashCode(): Int {
        return this.lazyList.hashCode()
    }

}
