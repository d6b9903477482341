/* Stand-in for kotlinx.collections.immutable's AbstractListIterator (an index within a size), named by persistent/list/TrieIterator, which no job uses. */
package persistent.list

abstract class TrieIteratorBase<E>(var index: Int, var size: Int) : ListIterator<E> {
    override fun hasNext(): Boolean = index < size

    override fun hasPrevious(): Boolean = index > 0

    override fun nextIndex(): Int = index

    override fun previousIndex(): Int = index - 1
}
