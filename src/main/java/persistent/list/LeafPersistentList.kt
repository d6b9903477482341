/*
 * Immutable list of at most 32 elements held in one flat array; every change copies the array into
 * a new list and never writes to buffer. When an insert or append would pass 32 elements, the
 * result becomes a TriePersistentList: a full 32-element array plus a new tail whose slot 0 holds
 * the overflow element. Larger bulk adds go through a PersistentListBuilder seeded with buffer as
 * its prefix, and the shared EMPTY instance stands for the zero-element list.
 */
package persistent.list

import app.core.checkIndex
import app.core.checkPositionIndex

internal class LeafPersistentList<E> constructor(internal val buffer: Array<Any?>) : PersistentListBase<E>() {

    override val size: Int get() = buffer.size

    override fun insertAt(index: Int, element: E): PersistentListBase<E> {

        checkPositionIndex(index, size)

        // Inserting at size is an append, which also covers the full-leaf case.
        if (index == size) {
            return append(element)
        }

        val currentArray = buffer

        if (size < 32) {

            val newArray = arrayOfNulls<Any?>(size + 1)

            // Example: with size 3 and index 1, element 0 is copied, then elements 1..2 move to
            // slots 2..3, leaving slot 1 for the new element.
            currentArray.copyInto(newArray, endIndex = index)

            currentArray.copyInto(newArray, destinationOffset = index + 1, startIndex = index, endIndex = size)

            newArray[index] = element

            return LeafPersistentList(newArray)
        }

        // The leaf is full, so old element 31 is pushed out to the new tail, and the array keeps
        // exactly 32 elements.
        val newArray = currentArray.copyOf()

        // The copy stops at slot 30 and shifts index..30 up by one, overwriting slot 31, whose old
        // value was saved for the tail.
        currentArray.copyInto(newArray, index + 1, index, size - 1)

        newArray[index] = element

        val newTail = arrayOfNulls<Any?>(32)

        newTail[0] = currentArray[31]

        return TriePersistentList(newArray, newTail, size + 1, 0)
    }

    override fun append(element: E): PersistentListBase<E> {

        val currentArray = buffer

        if (size < 32) {

            val newArray = currentArray.copyOf(size + 1)

            newArray[size] = element

            return LeafPersistentList(newArray)
        }

        val newTail = arrayOfNulls<Any?>(32)

        newTail[0] = element

        return (TriePersistentList(currentArray, newTail, size + 1, 0))
    }

    override fun addAll(elements: Collection<E>): PersistentListBase<E> {

        // The result stays a leaf while the combined size fits in 32; for example, 30 plus 2 gives
        // a 32-slot array filled from slot 30.
        if (elements.size + size <= 32) {

            val newArray = buffer.copyOf(elements.size + size)

            var i = 0

            for (element in elements) {
                newArray[size + i] = element
                i++
            }

            return LeafPersistentList(newArray)
        }

        val builder = builder()

        builder.addAll(elements)

        return builder.build()
    }

    override fun builder(): PersistentListBuilder<E> {
        return PersistentListBuilder(
            list = this,
            concat = null,
            prefix = buffer,
            concatIndex = 0
        )
    }

    /**
     * Elements for which the predicate returns true are removed. The buffer is copied only at the
     * first such element, and later kept elements are compacted down. Example: [a,b,c] with b
     * matching sets newSize to 1 at b, then c moves to slot 1, giving [a,c].
     */
    override fun filter(predicate: (E) -> Boolean): PersistentListBase<E> {

        var newSize = size
        var startedChunk = false

        var newArray = buffer

        for (i in 0 until size) {

            val element = buffer[i] as E

            if (predicate(element)) {
                if (!startedChunk) {
                    newArray = buffer.copyOf()
                    startedChunk = true
                    newSize = i
                }
                continue
            }

            if (startedChunk) {
                newArray[newSize++] = element
            }
        }

        return when {
            // we didn't filter anything
            newSize == this.size -> this
            // we filtered everything
            newSize == 0 -> EMPTY as PersistentListBase<E>
            // otherwise
            else -> LeafPersistentList(newArray.copyOfRange(0, newSize))
        }
    }

    override fun set(index: Int, element: E): PersistentListBase<E> {

        checkIndex(index, size)

        val newArray = buffer.copyOf()

        newArray[index] = element

        return LeafPersistentList(newArray)
    }

    override fun removeAt(index: Int): PersistentListBase<E> {

        checkIndex(index, size)

        // Removing the only element returns the shared EMPTY list instead of a zero-length copy.
        if (size == 1) {
            return (EMPTY as PersistentListBase<E>)
        }

        val currentArray = buffer

        // create a new array with range copied
        val newArray = currentArray.copyOf(size - 1)

        // copy the part missing
        currentArray.copyInto(newArray, index, index + 1, size)

        return LeafPersistentList(newArray)
    }

    override fun get(index: Int): E {

        checkIndex(index, size)

        return buffer[index] as E
    }

    /**
     * Matches by equals; returns -1 when the element is absent.
     */
    override fun indexOf(element: E): Int {
        return buffer.indexOf(element)
    }

    override fun lastIndexOf(element: E): Int {
        return buffer.lastIndexOf(element)
    }

    override fun listIterator(index: Int): ListIterator<E> {
        checkPositionIndex(index, size)

        // The flat buffer serves as the iterator's root, since a leaf needs no trie levels.
        return TrieListIterator(
            root = buffer,
            index = index,
            size = size,
        )
    }

    companion object {
        /**
         * One shared instance for every element type, cast to the caller's type at use.
         */
        val EMPTY = LeafPersistentList<Any?>(arrayOfNulls(0))
    }
}
