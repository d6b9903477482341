/*
 * Exposes an OpenHashSet as a read-only Set, delegating lookups and size. Iteration scans control
 * words in groups of eight bytes and yields each slot whose control byte is below 128.
 */
package ralvilia

import collection.OpenHashSet

class RalviLiaWrapper<T>(@JvmField val source: OpenHashSet<T>) : Set<T> {
    override fun contains(element: T): Boolean {
        return source.contains(element)
    }

    override fun containsAll(elements: Collection<T>): Boolean {
        if (elements.isEmpty()) return true
        for (element in elements) {
            if (!source.contains(element)) return false
        }
        return true
    }

    override fun isEmpty(): Boolean = source.isEmpty()

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<T> = iterator {
        val controlWords = source.controlWords
        val slots = source.slots
        // 0x8080808080808080: a group whose control bytes all match it holds no full slot
        val sceFlag = -0x7f7f7f7f7f7f7f80L
        val lastIndex = controlWords.size - 2
        for (i in 0..<controlWords.size - 1) {
            var word = controlWords[i]
            // The group is skipped only when every byte has bit 7 set and bit 6 clear.
            if ((word.inv() shl 7) and word and sceFlag != sceFlag) {
                // The last group may hold fewer than 8 slots
                val slotsInWord = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0..<slotsInWord) {
                    val s = word and 0xFFL
                    // The slot index is the group number times 8 plus the byte position, lowest
                    // byte first.
                    if (s < 128L) yield(slots[i shl 3 or j] as T)
                    word = word shr 8
                }
                if (slotsInWord != 8) return@iterator
            }
        }
    }

    override val size: Int
        get() = source.size
}
