/*
 * Presents a fixed window of a persistent list by adding the offset to each index. A sublist of
 * this view points straight at the original source, so nesting never stacks views.
 */
package altavo

import app.core.AdHelpers
import persistent.list.PersistentListBase

class SubList<E>(
    @JvmField val source: PersistentListBase<E>,
    @JvmField val offset: Int,
    toIndex: Int,
) : AbstractList<E>() {
    init {
        AdHelpers.checkRangeBounds(offset, toIndex, source.size)
    }

    @JvmField
    val length = toIndex - offset

    override fun get(index: Int): E {
        AdHelpers.checkIndex(index, length)
        return source[offset + index]
    }

    override val size: Int
        get() = length

    override fun subList(fromIndex: Int, toIndex: Int): List<E> {
        AdHelpers.checkRangeBounds(fromIndex, toIndex, length)
        // Bounds are checked against this view's length, then shifted onto the source. For
        // example, with offset 2, subList(1, 3) covers source indices 3 and 4.
        return SubList(source, offset + fromIndex, offset + toIndex)
    }
}
