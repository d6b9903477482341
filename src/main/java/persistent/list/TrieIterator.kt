/*
 * Bidirectional iterator over a trie of 32-slot arrays, where path holds one array per level from
 * the root down to the leaf containing the current index. Each level is chosen by a 5-bit slice of
 * the index. A step adjusts index, and only when the low slices roll over does alignPath reload
 * the levels below the highest changed slice. At the end position the path stays on the last
 * element's leaf, and atEnd records that state.
 */
package persistent.list

import app.core.ExtractBits

import java.util.NoSuchElementException

internal class TrieIterator<E>(
    root: Array<Any?>,
    index: Int,
    size: Int,
    pathLength: Int,
) : TrieIteratorBase<E>(index, size) {

    private var pathLength: Int = pathLength
    private var path: Array<Any?> = arrayOfNulls(pathLength)

    // set while the iterator sits past the last element (index == size)
    private var atEnd = index == size


    init {
        path[0] = root
        // At the end position the path is built for index size-1, because index size may have no
        // leaf.
        fillPath(index - if (atEnd) 1 else 0, 1)
    }

    // index at current path leaf (index % 32)
    private val currentElement: E get() = (path[pathLength - 1] as Array<E>)[index and 0x1f]

    private fun fillPath(index: Int, level: Int) {
        var currentLevel = level

        // shift    = (depth - level) * 5
        var shift = (pathLength - level) * 5

        while (currentLevel < pathLength) {

            // extract relevant 5 bits from index
            val reducedIndex = index.ExtractBits(shift)

            path[currentLevel] = (path[currentLevel - 1] as Array<Any?>)[reducedIndex]

            shift -= 5

            currentLevel++
        }
    }

    private fun alignPath(value: Int) {
        var zeroBits = 0

        // Counts the trailing 5-bit slices equal to value: 0 after a forward step, 31 after a
        // backward one.
        while (index.ExtractBits(zeroBits) == value) {
            zeroBits += 5
        }

        // trailing index segments wrapped around, so reload the path levels beneath them
        if (zeroBits > 0) {
            val levelToUpdate = pathLength - 1 - zeroBits / 5
            fillPath(index, levelToUpdate + 1)
        }
    }

    override fun next(): E {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val result = currentElement

        index += 1

        if (index == size) {
            atEnd = true

            return result
        }

        alignPath(0)

        return result
    }

    override fun previous(): E {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }

        index -= 1

        // Stepping back from the end position needs no realignment, because the path already
        // points at the last leaf.
        if (atEnd) {
            atEnd = false

            return currentElement
        }

        alignPath(31)

        return currentElement
    }
}
