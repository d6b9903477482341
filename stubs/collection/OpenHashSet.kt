/* Stand-in for an internal of a library the app had shrunk into its code (androidx.collection's ScatterSet, read by ralvilia.RalviLiaWrapper); it stays empty. */
package collection

class OpenHashSet<T> {
    val controlWords: LongArray = longArrayOf(-0x7f7f7f7f7f7f7f01L, -1L)
    val slots: Array<Any?> = arrayOfNulls(0)
    val size: Int get() = 0

    fun contains(element: T): Boolean = false

    fun isEmpty(): Boolean = true
}
